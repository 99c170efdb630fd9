package unnamed;

public final class GameEventScreen extends ScreenBase<GameInstance> {
    public GameEventScreen(GameInstance game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        // Subscriptions are registered each time the screen is shown, after the base setup.
        events.subscribe(eventName("click"), GameSound.class);
        events.subscribe(eventName("game_over"), GameSound.class);
        events.commit();
    }
}
