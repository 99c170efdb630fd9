/*
 * Each setter reads the stored settings, then saves a new Settings with one flag changed and the
 * other copied, so changing one flag keeps the other.
 */
package unnamed;

/**
 * Reads and saves the player's settings through BalanceDatabase.
 */
public final class GameSettings {
    public static final GameSettings INSTANCE = new GameSettings();

    public Settings getState() {
        return BalanceDatabase.settings.get();
    }

    public void setMusicOn(boolean value) {
        BalanceDatabase.settings.set(new Settings(value, getState().isVibrateOn()));
    }

    public void setVibrateOn(boolean value) {
        BalanceDatabase.settings.set(new Settings(getState().isMusicOn(), value));
    }
}
