/*
 * Reads best times with a default for missing keys and merges a new time into a copy, leaving this
 * map unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The best time in milliseconds per shape key; 0 for a shape never played.
 */
public class BestTimes {
    public final Map<String, Long> times;

    public BestTimes(Map<String, Long> times) {
        this.times = times;
    }

    public long getTime(String key) {
        Long time = times.get(key);
        return time == null ? 0L : time;
    }

    /**
     * Returns the times with this one kept if it beats the stored one.
     */
    public Highscore withTime(String key, long time) {
        Map<String, Long> updated = new HashMap<>(times);
        // A larger time wins: with 5000 stored, 6000 replaces it and 4000 is dropped, and a new
        // key is stored only above 0.
        if (time > getTime(key)) {
            updated.put(key, time);
        }
        return new Highscore(updated);
    }
}
