/*
 * Prepares the music toggle icon inside the settings layer. It sets the icon's on state from the
 * saved settings, attaches MusicToggleHandler, and parks the icon hidden at the gear's position.
 * It then works out where the icon goes when the menu opens and adds an ActorView to the layer's
 * items, so the open and close tweens move it between the two points. Both gearPosition and the
 * layer's gearIcon must already be set when this runs, as SettingsScreen's group setup arranges.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import java.util.List;

public final class MusicActorSetup extends Lambda implements Function1 {
   public final Ref.ObjectRef<Vector2> gearPosition;
   public final SettingsScreen settings;
   public final GameScreen<GameApp> screen;

   public MusicActorSetup(Ref.ObjectRef<Vector2> gearPosition, SettingsScreen settings, GameScreen<GameApp> screen) {
      super(1);
      this.gearPosition = gearPosition;
      this.settings = settings;
      this.screen = screen;
   }

   @Override
   public Object invoke(Object value) {
      this.configureMusicToggle((ToggleIcon) value);
      return Unit.INSTANCE;
   }

   public final void configureMusicToggle(ToggleIcon $this$actor) {
      Intrinsics.checkNotNullParameter($this$actor, "$this$actor");
      $this$actor.setOn(GameSettings.INSTANCE.getState().isMusicOn());
      $this$actor.setOnToggle(new MusicToggleHandler(this.screen, this.settings));
      $this$actor.setX(this.gearPosition.element.x);
      $this$actor.setY(this.gearPosition.element.y);
      // Zero scale and zero alpha match the pose closeAnimation targets, so the icon stays
      // invisible until the layer opens.
      $this$actor.setScale(0.0F);
      $this$actor.getColor().a = 0.0F;
      // Centers the origin so the icon scales from its middle.
      $this$actor.setOrigin(Align.center);
      List items = SettingsScreen.getItems(this.settings);
      RegionImage icon = SettingsScreen.getGearIcon(this.settings);
      if (icon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gearIcon");
         icon = null;
      }

      // The open x lies left of the gear's x by the icon width plus 20: gear at x = -84 with a
      // 64-wide icon gives -168.
      float openX = icon.getX() - $this$actor.getRegion().getRegionWidth() - 20.0F;
      RegionImage iconForY = SettingsScreen.getGearIcon(this.settings);
      if (iconForY == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gearIcon");
         iconForY = null;
      }

      // The open y is 20 above the gear's bottom edge, for example 40 when the gear sits at y =
      // 20.
      float openY = iconForY.getY() + 20.0F;
      Vector2 openPosition = new Vector2(openX, openY);
      // The closed position is the same Vector2 instance the gear's position was captured into.
      Vector2 closedPosition = this.gearPosition.element;
      items.add(new SettingsScreen.ActorView($this$actor, openPosition, closedPosition));
   }
}
