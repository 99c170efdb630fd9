/*
 * Supplies a fresh default RateStats, built anew on each create() call.
 */
package unnamed;

/**
 * Builds the rate_stats entry's default: the popup is offered, and no games have been delayed.
 */
public enum RateStatsProvider {
    DEFAULT;

    public RateStats create() {
        return new RateStats(true, 0);
    }
}
