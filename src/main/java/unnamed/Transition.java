package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * An action that changes the screen when the current screen's stage runs it.
 */
public abstract class Transition extends Action {
}
