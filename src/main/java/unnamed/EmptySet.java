/*
 * A single shared empty set: AbstractSet makes add throw, and the private constructor keeps
 * INSTANCE as the only one.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The one empty, read-only set.
 */
public final class EmptySet<E> extends AbstractSet<E> {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
