/*
 * Switches scenes by key. showWithArg builds the scene. The first scene is set on the game
 * directly. Later scenes are queued as an action on the current scene, and when that action runs
 * it sets the game screen and updates currentScreen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class ScreenSwitcher<T extends AppGame>
implements ScreenHandler {
    public Scene<T> currentScreen;
    public Object previousArg;
    public String currentKey = null;
    public Object currentArg = null;
    public T game;

    public ScreenSwitcher(T game) {
        this.game = game;
    }

    public Action createTransition(Scene sc) {
        return new Action() {
            @Override
            public boolean act(float elapsed) {
                game.setScreen(sc);

                currentScreen = sc;

                return true;
            }
        };
    }

    public final void transitionTo(Scene sc) {
        currentScreen.addAction(createTransition(sc));
    }

    public void show(String key) {
        showWithArg(key, null);
    }

    public void showWithArg(String key, Object arg) {
        // The key and argument history change only when the key changes, so showing the same key
        // again keeps the earlier previousArg and currentArg.
        if (currentKey == null || !key.equals(currentKey)) {
            previousArg = currentArg;
            currentKey = key;
            currentArg = arg;
        }

        Scene screen = createScene(key, arg);

        if (arg != null) screen.setArg(arg);

        if (currentScreen == null) {
            currentScreen = screen;
            game.setScreen(screen);
        } else {
            transitionTo(screen);
        }
    }
}
