/*
 * Drives DemoScreen through real input and rendering in the headless harness. start() puts the
 * game on the free plank, pressShape starts a round, and fall() drags the support away before
 * waiting for the score panel. The tests then read the dashboard, the score panel, UserData and
 * the highscore store. millis() turns the shown time text back into milliseconds so it can be
 * compared with stored durations. The last test restarts with kept data to check what was written
 * to the preferences folder.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.zentario.balanceit.data.ShapeData;
import com.zentario.balanceit.data.ShapesArchive;
import com.zentario.balanceit.data.UserData;
import org.junit.Test;

import static org.junit.Assert.*;

/** DemoScreen's jobs driven through its input and render: rounds, once more, browsing, pause, debug keys, persistence. */
public class RoundTest {
    /**
     * Reloaded from the same JSON by every start. plank is entry 2 of the archive.
     */
    private ShapesArchive archive;
    private ShapeData plank;
    private GameHarness h;

    /**
     * Each accessor searches the current stages again, because rounds and restarts replace the
     * shape sprite and panels.
     */
    private Stage fg() {
        return h.screen().getForeground();
    }

    private BodySprite shape() {
        return h.find(h.screen().getPhysicsStage(), BodySprite.class);
    }

    private ScoreScreen score() {
        return h.find(fg(), ScoreScreen.class);
    }

    private Dashboard dashboard() {
        return h.find(fg(), Dashboard.class);
    }

    private ShapeInfoPanel panel() {
        return h.find(fg(), ShapeInfoPanel.class);
    }

    /** pressContinue: the one image added straight onto the foreground. */
    private RegionImage pressContinue() {
        return h.find(fg(), RegionImage.class);
    }

    private String title() {
        return panel().shapeTitle.getText().toString();
    }

    /** A game (fresh or restarted) showing the third shape of the archive, the free plank. */
    private void start(boolean keep) throws Exception {
        // keep chooses a restart over saved data instead of a fresh game. The three Lefts and two
        // Rights must land on entry 2, and the title assertion checks that they did.
        h = GameHarness.start(keep);
        archive = new ShapesArchive(Gdx.files.internal("shapes/shapes_data.json"));
        plank = archive.get(2);
        for (int i = 0; i < 3; i++) h.key(Input.Keys.LEFT);
        h.key(Input.Keys.RIGHT);
        h.key(Input.Keys.RIGHT);
        h.frames(2);
        assertEquals(plank.getTitle(), title());
    }

    private void pressShape() {
        // A tap on the body's position starts a round when none is running.
        Vector2 at = shape().getBody().getPosition();
        h.tap(at.x, at.y);
    }

    /** Ends the round by dragging the support away from under the shape; renders until the score panel is in. */
    private void fall() {
        // The drag runs from physics point 40,5 to 78,5, converted to screen coordinates, with
        // pointer 0 and the left button. The score panel then gets up to 300 frames to arrive.
        Stage physics = h.screen().getPhysicsStage();
        Vector2 from = physics.stageToScreenCoordinates(new Vector2(40, 5));
        Vector2 to = physics.stageToScreenCoordinates(new Vector2(78, 5));
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown((int) from.x, (int) from.y, 0, Input.Buttons.LEFT);
        input.touchDragged((int) to.x, (int) to.y, 0);
        input.touchUp((int) to.x, (int) to.y, 0, Input.Buttons.LEFT);
        awaitScore(300);
    }

    /** Renders, at most the given frames, until the score panel is in. */
    private void awaitScore(int frames) {
        // The loop stops early once the panel reaches y 0. The assert fails the test if it never
        // gets there within the limit.
        for (int i = 0; i < frames && score().getY() != 0; i++) h.frames(1);
        assertEquals(0f, score().getY(), 0f);
    }

    private static long millis(String time) {
        // Reads two minute digits, skips one separator character, then reads the seconds as a
        // float rounded to the nearest millisecond. For example, 01:02.50 gives 60000 + 2500 =
        // 62500.
        return Long.parseLong(time.substring(0, 2)) * 60000 + (long) (Float.parseFloat(time.substring(3)) * 1000 + 0.5f);
    }

    @Test
    public void untouchedShapeFallsByItselfAndTheRoundStopsOnce() throws Exception {
        start(false);
        String idle = dashboard().getTimeText();
        long before = System.currentTimeMillis();
        pressShape();
        // Real time passes before the frames. The gravity check below bounds gravity.y between the
        // values getAccumulatedGravity gives for 1400 ms and for the measured elapsed time.
        Thread.sleep(1400);
        // The plank stands still on the point of its support: its angle stalls and it gets pushed sideways.
        boolean pushed = false;
        for (int i = 0; i < 60; i++) {
            h.frames(1);
            // A sideways gravity of magnitude exactly 1 counts as the push.
            pushed |= Math.abs(h.screen().getPhysicsWorld().getGravity().x) == 1f;
        }
        assertTrue(pushed);
        long elapsed = System.currentTimeMillis() - before;
        String time = dashboard().getTimeText();
        assertNotEquals(idle, time);
        // During the round, the points label equals calculatePoints for the displayed time.
        assertEquals("+" + h.screen().calculatePoints(millis(time), plank),
                dashboard().getPointsView().gamePointsLabel.getText().toString());
        assertTrue(dashboard().getPointsView().gamePointsLabel.isVisible());
        Vector2 gravity = h.screen().getPhysicsWorld().getGravity();
        assertTrue(gravity.y <= plank.getAccumulatedGravity(1400) && gravity.y >= plank.getAccumulatedGravity(elapsed));

        // A press on the shape during the round does not start it again.
        pressShape();
        h.frames(1);
        // The time keeps counting instead of starting over after the second press.
        assertTrue(millis(dashboard().getTimeText()) >= millis(time));

        // Left alone, it tips off its support and the round ends by itself.
        awaitScore(1500);
        ScoreResult result = score().finalScore;
        int points = result.getPoints();
        assertTrue(points > 0);
        // At the end, the points go into UserData and the duration becomes the plank's highscore.
        // This is the first record, so the best-time icon shows.
        assertEquals(h.screen().calculatePoints(result.getDuration(), plank), points);
        assertEquals(points, UserData.get().getPoints());
        assertEquals(result.getDuration(), BalanceDatabase.highscore.get().getTime("plank"));
        assertEquals(result.getTimeText(), score().timeLabel.getText().toString());
        assertEquals("+" + points + " points", score().pointsLabel.getText().toString());
        assertTrue(score().bestTimeIcon.isVisible());
        assertTrue(millis(result.getTimeText()) >= 1400);

        // Stops once: more frames award nothing more, and the dashboard has counted the points in.
        h.frames(60);
        assertEquals(points, UserData.get().getPoints());
        assertEquals(points, dashboard().getPointsView().points);
        assertFalse(dashboard().getPointsView().gamePointsLabel.isVisible());
    }

    @Test
    public void onceMoreReplaysTheShapeAndKeepsABestTimeNotBeaten() throws Exception {
        start(false);
        pressShape();
        Thread.sleep(1200);
        fall();
        long best = score().finalScore.getDuration();
        BodySprite played = shape();
        // Once more slides the score panel down by its viewport height and builds a new sprite for
        // the same shape, with the start hint shown again.
        h.click(score().onceMoreButton);
        h.frames(30);
        assertEquals(-score().viewportHeight, score().getY(), 0f);
        assertNotSame(played, shape());
        assertEquals(plank.getTitle(), title());
        assertTrue(panel().startHint.isVisible());

        pressShape();
        // The second round runs without the sleep, so it is shorter. The earlier, longer time
        // stays stored and the best-time icon stays hidden.
        fall();
        assertTrue(score().finalScore.getDuration() < best);
        assertEquals(best, BalanceDatabase.highscore.get().getTime("plank"));
        assertFalse(score().bestTimeIcon.isVisible());
    }

    @Test
    public void arrowsAndKeysBrowseTheArchiveAndLockedShapesAreMasked() throws Exception {
        start(false);
        h.key(Input.Keys.LEFT);
        assertEquals(archive.get(1).getTitle(), title());
        Stage fg = fg();
        // Hits at three quarters and one quarter of the viewport width find the right and left
        // arrows. Two right clicks from entry 1 reach entry 3.
        Actor right = fg.hit(BaseGame.viewportWidth * 0.75f, BaseGame.viewportHeight * 0.5f, true);
        h.click(right);
        h.click(right);
        h.frames(1);
        ShapeData locked = archive.get(3);
        assertTrue(locked.getPrice() > 0);
        // A shape with a price is masked: every character but a space becomes ?, and the sprite
        // turns black. Going left restores the plank in white.
        assertEquals(locked.getTitle().replaceAll("[^ ]", "?"), title());
        assertEquals(Color.BLACK, shape().getColor());
        h.click(fg.hit(BaseGame.viewportWidth * 0.25f, BaseGame.viewportHeight * 0.5f, true));
        h.frames(1);
        assertEquals(plank.getTitle(), title());
        assertEquals(Color.WHITE, shape().getColor());

        // After a round, Left shows the previous shape without the score panel, and its round plays with none over it.
        pressShape();
        fall();
        // After a round, Left changes the shape. The next round plays with the info panel gone and
        // the score panel held below the screen.
        h.key(Input.Keys.LEFT);
        assertEquals(archive.get(1).getTitle(), title());
        pressShape();
        h.frames(30);
        assertNull(panel());
        assertEquals(-score().viewportHeight, score().getY(), 0f);
    }

    @Test
    public void escapePausesOnlyAnActiveRoundAndRestartsAPausedOne() throws Exception {
        start(false);
        pressShape();
        Thread.sleep(300);
        h.frames(2);
        // Escape during the round shows the continue image. Over 1500 frames the time text and the
        // body's position stay frozen.
        h.key(Input.Keys.ESCAPE);
        h.frames(1);
        assertTrue(pressContinue().isVisible());
        String paused = dashboard().getTimeText();
        Vector2 still = shape().getBody().getPosition().cpy();
        Thread.sleep(300);
        h.frames(1500);
        assertEquals(paused, dashboard().getTimeText());
        assertEquals(still, shape().getBody().getPosition());

        // A press resumes the round. The time then carries on from the paused value and adds at
        // least the 300 ms slept.
        pressShape();
        Thread.sleep(300);
        h.frames(2);
        assertFalse(pressContinue().isVisible());
        assertTrue(millis(dashboard().getTimeText()) >= millis(paused) + 300);

        // The first Escape pauses, the second restarts. The result is a new sprite on the same
        // shape, no continue image, zero round points, and nothing added to UserData.
        h.key(Input.Keys.ESCAPE);
        BodySprite pausedShape = shape();
        h.key(Input.Keys.ESCAPE);
        h.frames(1);
        assertNotSame(pausedShape, shape());
        assertFalse(pressContinue().isVisible());
        assertEquals(0, dashboard().getPointsView().gamePoints);
        assertEquals(plank.getTitle(), title());
        assertEquals(0, UserData.get().getPoints());
    }

    @Test
    public void debugKeys() throws Exception {
        start(false);
        pressShape();
        fall();
        // G hides the score panel and F brings it back.
        h.key(Input.Keys.G);
        h.frames(30);
        assertEquals(-score().viewportHeight, score().getY(), 0f);
        h.key(Input.Keys.F);
        h.frames(30);
        assertEquals(0f, score().getY(), 0f);

        com.badlogic.gdx.graphics.Camera camera = h.screen().getPhysicsStage().getCamera();
        camera.position.x += 10;
        // S puts the camera back to x 40 after it was moved by 10.
        h.key(Input.Keys.S);
        assertEquals(40f, camera.position.x, 0f);

        BodySprite before = shape();
        // R builds a new shape while the world holds exactly 2 bodies, so the replaced body does
        // not stay behind. U adds a debug dialog to the foreground.
        h.key(Input.Keys.R);
        assertNotSame(before, shape());
        assertEquals(2, h.screen().getPhysicsWorld().getBodyCount());

        h.key(Input.Keys.U);
        assertNotNull(h.find(fg(), DebugDialog.class));
    }

    @Test
    public void pointsUnlockedShapesAndBestTimesSurviveARestart() throws Exception {
        start(false);
        pressShape();
        Thread.sleep(800);
        fall();
        int points = UserData.get().getPoints();
        long best = BalanceDatabase.highscore.get().getTime("plank");
        assertTrue(points > 0);
        // Unlocks pillar directly. A separate HeadlessPreferences reads the test folder and must
        // see the same user_data and highscore strings as the live preferences.
        UserData.INSTANCE.addUnlocked("pillar");
        // What the game keeps is on disk, not only in the preferences held in memory.
        for (String key : new String[] {"user_data", "highscore"}) {
            assertEquals(Gdx.app.getPreferences("balance_it_user_data").getString(key),
                    new HeadlessPreferences("balance_it_user_data", ".balance-test-prefs/").getString(key));
        }

        // After the restart, the points total and the best time come back. The time is shown to
        // hundredths, so best / 10 * 10 drops the last digit, as in 1234 to 1230. Entry 3 is now
        // unlocked and drawn white.
        start(true);
        assertEquals(points, dashboard().getPointsView().points);
        assertEquals(best / 10 * 10, millis(dashboard().getTimeText()));
        h.key(Input.Keys.RIGHT);
        assertEquals(archive.get(3).getTitle(), title());
        assertEquals(Color.WHITE, shape().getColor());
    }
}
