/*
 * Prepares the vibrate toggle icon the same way the music toggle is prepared. Its on state comes
 * from the saved settings, it uses VibrateToggleHandler, and it starts hidden at the gear's
 * position. The open position is measured from the gear's right and top edges rather than its x
 * and y. An ActorView is then added to the layer's items. gearPosition and the gear icon must
 * already be set when this runs.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import java.util.List;

public final class VibrateActorSetup extends Lambda implements Function1 {
   public final Ref.ObjectRef<Vector2> gearPosition;
   public final SettingsScreen settings;

   public VibrateActorSetup(Ref.ObjectRef<Vector2> gearPosition, SettingsScreen settings) {
      super(1);
      this.gearPosition = gearPosition;
      this.settings = settings;
   }

   @Override
   public Object invoke(Object value) {
      this.configureVibrateToggle((ToggleIcon) value);
      return Unit.INSTANCE;
   }

   public final void configureVibrateToggle(ToggleIcon $this$actor) {
      Intrinsics.checkNotNullParameter($this$actor, "$this$actor");
      $this$actor.setOn(GameSettings.INSTANCE.getState().isVibrateOn());
      $this$actor.setOnToggle(new VibrateToggleHandler(this.settings));
      $this$actor.setX(this.gearPosition.element.x);
      $this$actor.setY(this.gearPosition.element.y);
      // Zero scale and zero alpha match the closed pose, so the icon stays invisible until the
      // layer opens.
      $this$actor.setScale(0.0F);
      $this$actor.getColor().a = 0.0F;
      // Centers the origin from the actor's own width and height so scaling grows from its middle.
      $this$actor.setOrigin($this$actor.getWidth() / 2.0F, $this$actor.getHeight() / 2.0F);
      List items = SettingsScreen.getItems(this.settings);
      RegionImage icon = SettingsScreen.getGearIcon(this.settings);
      if (icon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gearIcon");
         icon = null;
      }

      // Measured from the gear's right edge: a 64-wide gear at x = -84 has its right edge at -20,
      // so a 64-wide icon opens at x = -104.
      float openX = icon.getRight() - $this$actor.getRegion().getRegionWidth() - 20.0F;
      RegionImage iconForY = SettingsScreen.getGearIcon(this.settings);
      if (iconForY == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gearIcon");
         iconForY = null;
      }

      // The open y is 20 above the gear's top edge: a 64-high gear at y = 20 gives 104.
      float openY = iconForY.getTop() + 20.0F;
      Vector2 openPosition = new Vector2(openX, openY);
      Vector2 closedPosition = this.gearPosition.element;
      items.add(new SettingsScreen.ActorView($this$actor, openPosition, closedPosition));
   }
}
