/*
 * Configures the gear icon image while the settings layer builds its group. It takes the
 * "gear_icon" region from the layer's resources and places the image relative to its parent. It
 * then attaches a ClickSound listener and a click handler that flips the layer between open and
 * closed. invoke casts the untyped argument to RegionImage and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class GearIconSetup extends Lambda implements Function1 {
   public final SettingsScreen settings;
   public final GameScreen<GameApp> screen;

   public GearIconSetup(SettingsScreen settings, GameScreen<GameApp> screen) {
      super(1);
      this.settings = settings;
      this.screen = screen;
   }

   @Override
   public Object invoke(Object value) {
      this.configureGearIcon((RegionImage) value);
      return Unit.INSTANCE;
   }

   public final void configureGearIcon(RegionImage $this$texture) {
      Intrinsics.checkNotNullParameter($this$texture, "$this$texture");
      TextureRegion region = SettingsScreen.getResources(this.settings).getTextureRegion("gear_icon");
      Intrinsics.checkNotNullExpressionValue(region, "resources.getTextureRegion(\"gear_icon\")");
      $this$texture.setRegion(region);
      // The x offset is the region width plus 20, negated: a 64-pixel-wide region puts the icon at
      // x = -84, y = 20.
      $this$texture.setX(-$this$texture.getRegion().getRegionWidth() - 20.0F);
      $this$texture.setY(20.0F);
      $this$texture.addListener(new ClickSound(this.screen));
      // Each click runs GearIconToggle, which reads the layer's open flag and sets the opposite.
      UiHelpers.onClick($this$texture, new GearIconToggle(this.settings));
   }
}
