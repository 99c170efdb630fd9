package unnamed;

import com.badlogic.gdx.audio.Sound;

public final class GameEventScreen extends ScreenBase<GameInstance> {
    public GameEventScreen(GameInstance game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        // Subscriptions are registered each time the screen is shown, after the base setup.
        events.load(eventName("click"), Sound.class);
        events.load(eventName("game_over"), Sound.class);
        events.finishLoading();
    }
}
