/*
 * Supplies a new AdsStats with both values zero, through the shared zero-argument callback
 * INSTANCE that BalanceDatabase registers for ads_stats.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AdsStatsFactory extends Lambda implements Callback<AdsStats> {
    public static final AdsStatsFactory INSTANCE = new AdsStatsFactory();

    public AdsStatsFactory() {
        super(0);
    }

    @Override
    public final AdsStats invoke() {
        return new AdsStats(0, 0);
    }
}
