/*
 * Holds one final value; the constructor takes a float timestamp and that value.
 */
package unnamed;

public class TimedValue<T> {
    public final T value;

    public TimedValue(float timestamp, T value) {
        this.value = value;
    }
}
