package unnamed;

import com.badlogic.gdx.audio.Sound;

public final class GameEventScreen extends ScreenBase<GameInstance> {
    public GameEventScreen(GameInstance game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        // The sounds are loaded each time the store is shown, after the base setup.
        assetManager.load(soundPath("click"), Sound.class);
        assetManager.load(soundPath("game_over"), Sound.class);
        assetManager.finishLoading();
    }
}
