/*
 * A no-argument callback that inverts the settings layer's open state each time it runs; opening
 * starts the tweens and the auto-hide timer, closing reverses them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GearIconToggle extends Lambda implements Callback {
   public final SettingsScreen settings;

   public GearIconToggle(SettingsScreen settings) {
      super(0);
      this.settings = settings;
   }

   @Override
   public Object invoke() {
      this.toggleOpen();
      return Unit.INSTANCE;
   }

   public final void toggleOpen() {
      SettingsScreen.setOpen(this.settings, !SettingsScreen.isOpen(this.settings));
   }
}
