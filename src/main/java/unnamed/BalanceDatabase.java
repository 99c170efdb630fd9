/*
 * Declares the game's records as typed entries of one database named balance_it_user_data. Each
 * entry pairs a class, a storage key and a factory callback that builds a fresh object of that
 * class. The entries are built in the static initializer against the singleton INSTANCE, and the
 * getters return the shared static entries.
 */
package unnamed;

import com.zentario.balanceit.data.UserData;

public final class BalanceDatabase extends Database {
    public static final BalanceDatabase INSTANCE = new BalanceDatabase();
    public static final Database.Entry<UserData> userData;
    public static final Database.Entry<Settings> settings;
    public static final Database.Entry<RateStats> rateStats;
    public static final Database.Entry<Highscore> highscore;

    static {
        // Static fields initialize in textual order, so INSTANCE already exists when these
        // inner-class entries are created against it.
        userData = INSTANCE.new Entry<>(UserData.class, "user_data", UserDataFactory.INSTANCE);
        settings = INSTANCE.new Entry<>(Settings.class, "settings", SettingsFactory.INSTANCE);
        rateStats = INSTANCE.new Entry<>(RateStats.class, "rate_stats", RateStatsFactory.INSTANCE);
        INSTANCE.new Entry<>(AdsStats.class, "ads_stats", AdsStatsFactory.INSTANCE);
        highscore = INSTANCE.new Entry<>(Highscore.class, "highscore", HighscoreFactory.INSTANCE);
    }

    public BalanceDatabase() {
        super("balance_it_user_data");
    }

    public final Database.Entry<Highscore> getHighscore() {
        return highscore;
    }

    public final Database.Entry<RateStats> getRateStats() {
        return rateStats;
    }

    public final Database.Entry<Settings> getSettings() {
        return settings;
    }

    public final Database.Entry<UserData> getUserData() {
        return userData;
    }
}
