/*
 * Runs when the vibrate icon is toggled; it saves the new choice in GameSettings and restarts the
 * settings layer's three-second auto-hide.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VibrateToggleHandler extends Lambda implements Function1 {
   public final SettingsScreen settings;

   public VibrateToggleHandler(SettingsScreen settings) {
      super(1);
      this.settings = settings;
   }

   @Override
   public Object invoke(Object value) {
      this.applyVibrateSetting((Boolean) value);
      return Unit.INSTANCE;
   }

   public final void applyVibrateSetting(boolean value) {
      GameSettings.INSTANCE.setVibrateOn(value);
      SettingsScreen.refreshHide(this.settings);
   }
}
