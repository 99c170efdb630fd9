/*
 * Runs when the music icon is toggled. It saves the new choice in GameSettings, plays or stops the
 * game's music to match, and restarts the layer's auto-hide timer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MusicToggleHandler extends Lambda implements Function1 {
   public final GameScreen<GameApp> screen;
   public final SettingsScreen settings;

   public MusicToggleHandler(GameScreen<GameApp> screen, SettingsScreen settings) {
      super(1);
      this.screen = screen;
      this.settings = settings;
   }

   @Override
   public Object invoke(Object value) {
      this.applyMusicSetting((Boolean) value);
      return Unit.INSTANCE;
   }

   public final void applyMusicSetting(boolean value) {
      GameSettings.INSTANCE.setMusicOn(value);
      if (value) {
         this.screen.getGame().getMusic().play();
      } else {
         this.screen.getGame().getMusic().stop();
      }

      // Each toggle pushes the automatic close back to three seconds from now.
      SettingsScreen.refreshHide(this.settings);
   }
}
