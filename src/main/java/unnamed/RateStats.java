/*
 * Immutable pair of a popup flag and a delayed-games count, with equality, hashing and toString
 * built from both fields.
 */
package unnamed;

public final class RateStats {
    public final boolean showPopup;
    public final int delayedGames;

    public RateStats(boolean showPopup, int delayedGames) {
        super();
        this.showPopup = showPopup;
        this.delayedGames = delayedGames;
    }

    public final int getDelayedGames() {
        return delayedGames;
    }

    public final boolean isShowPopup() {
        return showPopup;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RateStats)) return false;
        RateStats o = (RateStats)other;
        if (this.showPopup != o.showPopup) return false;
        return this.delayedGames == o.delayedGames;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 or 0 from the flag and then becomes result*31 plus the count, e.g.
        // true with 3 gives 1*31+3 = 34.
        int result = showPopup ? 1 : 0;
        result = result * 31 + Integer.hashCode(delayedGames);
        return result;
    }

    @Override
    public String toString() {
        return "RateStats(" +
            "showPopup=" + showPopup +
            ", " +
            "delayedGames=" + delayedGames +
            ")";
    }
}
