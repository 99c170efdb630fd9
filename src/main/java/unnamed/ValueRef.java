package unnamed;

/**
 * A mutable holder that a lambda can fill and other lambdas read.
 */
public final class ValueRef<T> {
    public T value;
}
