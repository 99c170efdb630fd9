/*
 * Holds the two ad counters as one immutable value, so changing either means building a new one.
 */
package unnamed;

/**
 * The ads_stats entry: how many ads were shown, and the games played since the last one.
 */
public final class AdsStats {
    public final int adsShown;
    public final int gamesSinceAd;

    public AdsStats(int adsShown, int gamesSinceAd) {
        this.adsShown = adsShown;
        this.gamesSinceAd = gamesSinceAd;
    }
}
