/*
 * Reacts only to touch down. The vibrate flag lets a control opt out, while the stored setting is
 * read again on every press.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Feedback on pressing a control: the click sound and, while the setting is on, a short vibration.
 */
public class ClickSound extends InputListener {
    public final Scene<?> screen;
    public final boolean vibrate;

    public ClickSound(Scene<?> screen, boolean vibrate) {
        this.screen = screen;
        this.vibrate = vibrate;
    }

    public ClickSound(Scene<?> screen) {
        this(screen, true);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        ((GameApp) screen.getGame()).getSounds().playSound("click");
        if (vibrate && GameSettings.INSTANCE.getState().isVibrateOn()) {
            Gdx.input.vibrate(20);
        }
        // Returning false means this listener gets no touchUp or drag for this press, since it
        // only needs the press itself.
        return false;
    }
}
