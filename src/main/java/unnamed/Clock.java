/*
 * Exposes System.nanoTime as a static call for nanosecond timestamps.
 */
package unnamed;

public final class Clock {
    public static long nanoTime() {
        return System.nanoTime();
    }
}
