/*
 * Supplies a new Highscore built from DataUtils.createDefault(), through the shared zero-argument
 * callback INSTANCE that BalanceDatabase registers for highscore.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class HighscoreFactory extends Lambda implements Callback<Highscore> {
    public static final HighscoreFactory INSTANCE = new HighscoreFactory();

    public HighscoreFactory() {
        super(0);
    }

    @Override
    public final Highscore invoke() {
        return new Highscore(DataUtils.createDefault());
    }
}
