package unnamed;

import java.util.List;

public final class MusicActorSetup extends ArityLambda implements ValueCallback {
   public final ValueRef<Point> gearPosition;
   public final SettingsScreen settings;
   public final GameScreen<GameApp> screen;

   public MusicActorSetup(ValueRef<Point> gearPosition, SettingsScreen settings, GameScreen<GameApp> screen) {
      super(1);
      this.gearPosition = gearPosition;
      this.settings = settings;
      this.screen = screen;
   }

   @Override
   public Object invoke(Object value) {
      this.configureMusicToggle((ToggleIcon) value);
      return UnitValue.INSTANCE;
   }

   /**
    * Starts at the gear position, invisible and at zero scale; the open tween moves it beside the
    * gear.
    */
   public final void configureMusicToggle(ToggleIcon $this$actor) {
      Checks.checkParameter($this$actor, "$this$actor");
      $this$actor.setOn(GameSettings.INSTANCE.getState().isMusicOn());
      $this$actor.setOnToggle(new MusicToggleHandler(this.screen, this.settings));
      $this$actor.setX(((Point) this.gearPosition.value).x);
      $this$actor.setY(((Point) this.gearPosition.value).y);
      $this$actor.setScale(0.0F);
      $this$actor.getColor().a = 0.0F;
      $this$actor.setOrigin(1);
      List items = SettingsScreen.getItems(this.settings);
      RegionImage icon = SettingsScreen.getGearIcon(this.settings);
      if (icon == null) {
         Checks.throwUninitialized("gearIcon");
         icon = null;
      }

      // One region width plus 20 left of the gear's x, and 20 above its y: a gear at (-84, 20)
      // with a 64-wide region opens at (-168, 40).
      float openX = icon.getX() - $this$actor.getRegion().getRegionWidth() - 20.0F;
      RegionImage iconForY = SettingsScreen.getGearIcon(this.settings);
      if (iconForY == null) {
         Checks.throwUninitialized("gearIcon");
         iconForY = null;
      }

      float openY = iconForY.getY() + 20.0F;
      Point openPosition = new Point(openX, openY);
      Point closedPosition = (Point) this.gearPosition.value;
      // Registering the view includes this toggle in every open and close tween.
      items.add(new SettingsScreen.ActorView($this$actor, openPosition, closedPosition));
   }
}
