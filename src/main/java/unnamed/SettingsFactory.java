/*
 * Supplies a new Settings with both constructor flags true, through the shared zero-argument
 * callback INSTANCE that BalanceDatabase registers for settings.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SettingsFactory extends Lambda implements Callback<Settings> {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(0);
    }

    @Override
    public final Settings invoke() {
        return new Settings(true, true);
    }
}
