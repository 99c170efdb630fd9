package unnamed;

import java.util.List;

public final class VibrateActorSetup extends ArityLambda implements ValueCallback {
   public final ValueRef<Point> gearPosition;
   public final SettingsScreen settings;

   public VibrateActorSetup(ValueRef<Point> gearPosition, SettingsScreen settings) {
      super(1);
      this.gearPosition = gearPosition;
      this.settings = settings;
   }

   @Override
   public Object invoke(Object value) {
      this.configureVibrateToggle((ToggleIcon) value);
      return UnitValue.INSTANCE;
   }

   public final void configureVibrateToggle(ToggleIcon $this$actor) {
      Checks.checkParameter($this$actor, "$this$actor");
      $this$actor.setOn(GameSettings.INSTANCE.getState().isVibrateOn());
      $this$actor.setOnToggle(new VibrateToggleHandler(this.settings));
      $this$actor.setX(((Point) this.gearPosition.value).x);
      $this$actor.setY(((Point) this.gearPosition.value).y);
      $this$actor.setScale(0.0F);
      $this$actor.getColor().a = 0.0F;
      int divisor = 2;
      // Origin at the centre, so scaling grows from the middle.
      $this$actor.setOrigin($this$actor.getWidth() / (float) divisor, $this$actor.getHeight() / (float) divisor);
      List items = SettingsScreen.getItems(this.settings);
      RegionImage icon = SettingsScreen.getGearIcon(this.settings);
      if (icon == null) {
         Checks.throwUninitialized("gearIcon");
         icon = null;
      }

      // Uses the gear's right and top edges, unlike the music toggle: a 64x64 gear at (-84, 20)
      // with a 64-wide region opens at (-104, 104).
      float openX = icon.getRight() - $this$actor.getRegion().getRegionWidth() - 20.0F;
      RegionImage iconForY = SettingsScreen.getGearIcon(this.settings);
      if (iconForY == null) {
         Checks.throwUninitialized("gearIcon");
         iconForY = null;
      }

      float openY = iconForY.getTop() + 20.0F;
      Point openPosition = new Point(openX, openY);
      Point closedPosition = (Point) this.gearPosition.value;
      // The closed point is the same object the music toggle uses.
      items.add(new SettingsScreen.ActorView($this$actor, openPosition, closedPosition));
   }
}
