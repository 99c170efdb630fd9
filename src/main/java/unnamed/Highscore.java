/*
 * Best times per shape, kept in the map that BestTimes receives.
 */
package unnamed;

import java.util.Map;

/**
 * The highscore entry: the best times per shape.
 */
public final class Highscore extends BestTimes {
    public Highscore(Map<String, Long> times) {
        super(times);
    }
}
