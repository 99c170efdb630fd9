/*
 * Zero-argument callback returning R; run simply delegates to invoke.
 */
package unnamed;

public interface Callback<R> {
    R invoke();

    default R run() {
        return invoke();
    }
}
