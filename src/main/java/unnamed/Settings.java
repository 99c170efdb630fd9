/*
 * Music and vibration flags that cannot change; a new Settings must be built to change either.
 */
package unnamed;

/**
 * The player's settings: music and vibration on or off.
 */
public final class Settings {
    public final boolean musicOn;
    public final boolean vibrateOn;

    public Settings(boolean musicOn, boolean vibrateOn) {
        this.musicOn = musicOn;
        this.vibrateOn = vibrateOn;
    }

    /**
     * Java bean getters over the public fields, for callers that expect isX methods.
     */
    public boolean isMusicOn() {
        return musicOn;
    }

    public boolean isVibrateOn() {
        return vibrateOn;
    }
}
