/*
 * Supplies rate statistics from RateStatsProvider.DEFAULT.create(), through the shared
 * zero-argument callback INSTANCE that BalanceDatabase registers for rate_stats.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RateStatsFactory extends Lambda implements Callback<RateStats> {
    public static final RateStatsFactory INSTANCE = new RateStatsFactory();

    public RateStatsFactory() {
        super(0);
    }

    @Override
    public final RateStats invoke() {
        return RateStatsProvider.DEFAULT.create();
    }
}
