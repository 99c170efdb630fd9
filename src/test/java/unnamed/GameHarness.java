/*
 * A test driver that runs the real game without a display. application() starts one headless
 * libGDX app per JVM and replaces its input with a proxy that remembers the processor. start()
 * builds a BalanceGame whose share and URL callbacks append to the lists. frames(), key(), tap()
 * and click() then feed rendering and input the way a device would.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.InputProcessor;
import java.lang.reflect.Proxy;

/**
 * Starts the game headless on a recording GL with its own preferences folder, and drives the demo
 * screen the way a player would: frames, key presses and touches through the screen's input.
 */
public final class GameHarness {
    /**
     * Every message the game shares and every URL it opens, in order, for tests to check.
     */
    public final List<String> shared = new ArrayList<>();
    public final List<String> opened = new ArrayList<>();
    public BalanceGame game;

    public static synchronized void application() throws Exception {
        // synchronized plus this check make the app start once, however many tests call it.
        if (Gdx.app != null) return;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // Under the home folder, apart from the desktop game's own preferences.
        config.preferencesDirectory = ".balance-test-prefs/";
        // Matches the 1/30 step that frames() renders with.
        config.updatesPerSecond = 30;
        new HeadlessApplication(new com.badlogic.gdx.ApplicationAdapter() {}, config);
        // The headless input drops its processor; this one keeps it, as a device's would.
        final InputProcessor[] processor = new InputProcessor[1];
        Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setInputProcessor")) processor[0] = (InputProcessor) args[0];
                    if (method.getName().equals("getInputProcessor")) return processor[0];
                    Class<?> type = method.getReturnType();
                    // Every other method returns the zero or false of its return type, and null
                    // for objects and void.
                    return type == boolean.class ? (Object) false : type == int.class ? (Object) 0
                            : type == float.class ? (Object) 0f : type == long.class ? (Object) 0L : null;
                });
    }

    /** A new game on empty preferences, or on the kept ones (a restart) when keep is set. */
    public static GameHarness start(boolean keep) throws Exception {
        application();
        TestGL.install();
        // Clearing the game's preferences gives a first-run state; keeping them acts like a
        // restart over the same saved data.
        if (!keep) Gdx.app.getPreferences("balance_it_user_data").clear();
        GameHarness harness = new GameHarness();
        // The share sink and URL opener record into this harness, so tests can check them without
        // a platform.
        harness.game = new BalanceGame(harness.shared::add, url -> harness.opened.add(url), "en");
        harness.game.create();
        // The resize gives the viewports a real screen size, which the coordinate conversions in
        // tap() and click() need.
        harness.game.resize(1280, 720);
        return harness;
    }

    public DemoScreen screen() {
        return (DemoScreen) game.getScreen();
    }

    public void frames(int count) {
        // Each call renders the current screen, so a screen change during the loop takes over for
        // the frames after it.
        for (int i = 0; i < count; i++) game.getScreen().render(1 / 30f);
    }

    public void key(int keycode) {
        Gdx.input.getInputProcessor().keyDown(keycode);
    }

    /** Presses and releases at a point given in the physics world's units. */
    public void tap(float x, float y) {
        Stage physics = screen().getPhysicsStage();
        // Turns world units into screen pixels, whose y grows downward, because the input
        // processor expects screen coordinates.
        com.badlogic.gdx.math.Vector2 at = physics.stageToScreenCoordinates(new com.badlogic.gdx.math.Vector2(x, y));
        Gdx.input.getInputProcessor().touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
        // Press and release at the same point with pointer 0, which ShapeInput counts as a press
        // on the shape when the point lies in one of its fixtures.
        Gdx.input.getInputProcessor().touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
    }

    /** Clicks an actor of the foreground in its middle. */
    public void click(Actor actor) {
        // The actor's middle in its own coordinates, converted through its stage to screen pixels.
        com.badlogic.gdx.math.Vector2 at = actor.localToScreenCoordinates(
                new com.badlogic.gdx.math.Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Gdx.input.getInputProcessor().touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
        Gdx.input.getInputProcessor().touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
    }

    @SuppressWarnings("unchecked")
    public <T extends Actor> T find(Stage stage, Class<T> type) {
        // Looks only at the stage's top-level actors, not nested ones, and returns the first match
        // or null.
        for (Actor actor : stage.getActors()) if (type.isInstance(actor)) return (T) actor;
        return null;
    }
}
