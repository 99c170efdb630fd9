package unnamed;

/**
 * Marks the synthetic constructors that Kotlin's default arguments generate; never instantiated.
 */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
