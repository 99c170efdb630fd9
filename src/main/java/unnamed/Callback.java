package unnamed;

/**
 * Zero-argument callback; Unit-returning implementations return Unit.INSTANCE.
 */
public interface Callback<R> {

    R run();

}
