package unnamed;

public final class VibrateToggleHandler extends ArityLambda implements ValueCallback {
   public final SettingsScreen settings;

   public VibrateToggleHandler(SettingsScreen settings) {
      super(1);
      this.settings = settings;
   }

   @Override
   public Object invoke(Object value) {
      this.applyVibrateSetting((Boolean) value);
      return UnitValue.INSTANCE;
   }

   /**
    * Only stores the setting; nothing vibrates here. It also restarts the panel's hide timer.
    */
   public final void applyVibrateSetting(boolean value) {
      GameSettings.INSTANCE.setVibrateOn(value);
      SettingsScreen.refreshHide(this.settings);
   }
}
