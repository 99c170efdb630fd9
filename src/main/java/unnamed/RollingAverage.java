package unnamed;

/**
 * A rolling average can be used for keeping track of a number of the last samples and expose them via a number providing the averaged value of the samples.
 * <p>
 * It is possible to clear the provider to prevent it from having old values.
 */

public final class RollingAverage {
    /**
     * Backing samples
     */
    public float[] samples;

    /**
     * Current sample write index (inexed to write next)
     */
    public int writeIndex;

    /**
     * The number of samples already in the buffer (if less than the length of the sample array)
     */
    public int count = 0;

    /**
     * Last value of average, basis of the getter, changed upon update and computed upon read
     */
    public float average = 0.0f;

    /**
     * If true, the samples have changed and the average needs to be calculated
     */
    public boolean dirty = true;

    public RollingAverage(int numSamples) {
        samples = new float[numSamples];
    }

    /**
     * Add a new sample value
     *
     * @param value sample value to add
     */
    public void add(float value) {
        // Count stops at capacity, so it never exceeds samples.length.
        if (count < samples.length)
            count++;

        samples[writeIndex++] = value;
        // Wraps to slot 0, overwriting the oldest sample; with 3 slots the fourth add writes index
        // 0.
        if (writeIndex > samples.length - 1)
            writeIndex = 0;

        dirty = true;
    }

    /**
     * Clear provider and prevent old values influencing it
     */
    public void clear() {
        count = 0;
        writeIndex = 0;
        for (int i = 0; i < samples.length; i++)
            samples[i] = 0;
        dirty = true;
    }

    /**
     * @return the sample average. If not enough samples have accumulated, returns 0.
     */
    public float getAverage() {
        if (!isFull())
            return 0;

        // Sum is recomputed only after add or clear; repeated reads reuse the cached value.
        if (dirty) {
            float sum = 0.0f;

            for (int i = 0; i < samples.length; i++) {
                sum += samples[i];
            }

            // Dividing by capacity is correct only because isFull guarantees every slot holds a
            // real sample; e.g. 2, 4, 6 give 4.
            average = sum / samples.length;
            dirty = false;
        }

        return average;
    }

    /**
     * @return true if this provider has got at least one sample for each value of the sample array
     */
    public boolean isFull() {
        return count >= samples.length;
    }
}
