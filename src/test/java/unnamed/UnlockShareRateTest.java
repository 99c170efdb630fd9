/*
 * Plays through unlocking a locked shape, sharing a finished round and the rating popup, all
 * through GameHarness. onLockedShape writes the user's points to the database between two starts
 * so the second start loads them. It then steps right until the title is masked. Dialogs animate
 * in, so tests run frames before clicking their buttons.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.zentario.balanceit.data.UserData;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class UnlockShareRateTest {
    /** A game restarted on the given points, showing the first locked shape (pillar, price 30). */
    static GameHarness onLockedShape(int points) throws Exception {
        // The first start sets up storage; the saved points are then overwritten and read by the
        // second start with keep set to true.
        GameHarness.start(false);
        BalanceDatabase.userData.set(new UserData(Collections.emptySet(), points));
        GameHarness h = GameHarness.start(true);
        h.frames(2);
        ShapeInfoPanel panel = h.find(h.screen().getForeground(), ShapeInfoPanel.class);
        while (!panel.shapeTitle.getText().toString().contains("?")) h.key(Input.Keys.RIGHT);
        h.frames(2);
        return h;
    }

    /** The button of the named region inside a popup. */
    static RegionImage button(GameHarness h, Group popup, String region) {
        for (Actor actor : popup.getChildren()) {
            if (actor instanceof RegionImage
                    && ((RegionImage) actor).getRegion() == h.game.getResources().getTextureRegion(region)) {
                return (RegionImage) actor;
            }
            // Searches nested groups depth-first and returns the first match.
            if (actor instanceof Group && button(h, (Group) actor, region) != null) return button(h, (Group) actor, region);
        }
        return null;
    }

    static void tapShape(GameHarness h) {
        // Taps where the body of the first BodySprite sits on the physics stage.
        Vector2 at = h.find(h.screen().getPhysicsStage(), BodySprite.class).getBody().getPosition();
        h.tap(at.x, at.y);
    }

    @Test
    public void unlockWithExactlyThePriceSpendsItAndMakesTheShapePlayable() throws Exception {
        GameHarness h = onLockedShape(30);
        ShapeInfoPanel panel = h.find(h.screen().getForeground(), ShapeInfoPanel.class);
        // The masked title keeps one '?' per letter of "Tall Pillar", 4 and 6, and keeps the
        // space.
        assertEquals("???? ??????", panel.shapeTitle.getText().toString());
        assertEquals("30 points", panel.priceLabel.getText().toString());
        assertTrue(panel.priceLabel.isVisible() && panel.priceIcon.isVisible() && panel.unlockButton.isVisible());
        BodySprite shape = h.find(h.screen().getPhysicsStage(), BodySprite.class);
        // A locked shape is drawn black; once unlocked it is drawn white.
        assertEquals(Color.BLACK, shape.getColor());
        tapShape(h);
        // The panel staying on the stage means the tap did not start a round.
        assertNotNull("a locked shape does not start", panel.getStage());

        // Cancel closes the dialog and spends nothing.
        h.click(panel.unlockButton);
        UnlockDialog dialog = h.find(h.screen().getForeground(), UnlockDialog.class);
        assertNotNull(dialog);
        h.frames(10);
        h.click(button(h, dialog, "cancel_button"));
        h.frames(10);
        assertNull(h.find(h.screen().getForeground(), UnlockDialog.class));
        assertEquals(30, UserData.get().getPoints());

        h.click(panel.unlockButton);
        dialog = h.find(h.screen().getForeground(), UnlockDialog.class);
        h.frames(10);
        h.click(button(h, dialog, "unlock_button"));
        h.frames(20);
        assertNull(h.find(h.screen().getForeground(), UnlockDialog.class));
        UserData saved = BalanceDatabase.userData.get();
        // 30 points minus the price of 30 leaves 0, so exactly the price is enough.
        assertEquals(0, saved.getPoints());
        assertEquals(Collections.singleton("pillar"), saved.getUnlocked());
        assertEquals(Color.WHITE, shape.getColor());
        assertEquals("Tall Pillar", panel.shapeTitle.getText().toString());
        assertFalse(panel.unlockButton.isVisible() || panel.priceLabel.isVisible());
        tapShape(h);
        // Starting a round takes the panel off the stage.
        assertNull("the unlocked shape starts at once", panel.getStage());
    }

    @Test
    public void aLockedShapeReachedRightAfterAnUnlockShowsItsBuyControls() throws Exception {
        GameHarness h = onLockedShape(30);
        ShapeInfoPanel panel = h.find(h.screen().getForeground(), ShapeInfoPanel.class);
        h.click(panel.unlockButton);
        h.frames(10);
        h.click(button(h, h.find(h.screen().getForeground(), UnlockDialog.class), "unlock_button"));
        // The key is pressed with no frames after the unlock click, so the move overlaps the
        // unlock's own animation.
        h.key(Input.Keys.RIGHT);
        h.frames(30);
        // The next locked title masks 5 and 8 letters.
        assertEquals("????? ????????", panel.shapeTitle.getText().toString());
        for (Actor control : new Actor[] {panel.priceLabel, panel.unlockButton, panel.priceIcon}) {
            assertTrue(control.isVisible());
            assertEquals(1f, control.getColor().a, 0f);
        }
    }

    @Test
    public void tooFewPointsSaySo() throws Exception {
        // 29 is one short of the price of 30, so the unlock button shows the not-enough-points
        // dialog instead of the unlock dialog.
        GameHarness h = onLockedShape(29);
        ShapeInfoPanel panel = h.find(h.screen().getForeground(), ShapeInfoPanel.class);
        h.click(panel.unlockButton);
        assertNull(h.find(h.screen().getForeground(), UnlockDialog.class));
        NotEnoughPointsDialog dialog = h.find(h.screen().getForeground(), NotEnoughPointsDialog.class);
        assertNotNull(dialog);
        h.frames(10);
        h.click(button(h, dialog, "ok_button"));
        h.frames(10);
        assertNull(h.find(h.screen().getForeground(), NotEnoughPointsDialog.class));
        // The whole user record stays as it was: nothing unlocked and 29 points.
        assertEquals(new UserData(Collections.emptySet(), 29), UserData.get());
    }

    @Test
    public void shareHandsTheRoundsMessageToTheSink() throws Exception {
        GameHarness h = GameHarness.start(false);
        h.frames(2);
        tapShape(h);
        // Keeps the round running at least 300 ms, which the duration check below relies on.
        Thread.sleep(300);
        // Drag the support out from under the shape.
        Vector2 from = h.screen().getPhysicsStage().stageToScreenCoordinates(new Vector2(40, 5));
        Vector2 to = h.screen().getPhysicsStage().stageToScreenCoordinates(new Vector2(75, 5));
        com.badlogic.gdx.InputProcessor input = com.badlogic.gdx.Gdx.input.getInputProcessor();
        input.touchDown((int) from.x, (int) from.y, 0, Input.Buttons.LEFT);
        input.touchDragged((int) to.x, (int) to.y, 0);
        input.touchUp((int) to.x, (int) to.y, 0, Input.Buttons.LEFT);
        ScoreScreen score = h.find(h.screen().getForeground(), ScoreScreen.class);
        // Waits up to 300 frames for the score screen to slide up to y 0 before its share button
        // is clicked.
        for (int i = 0; i < 300 && score.getY() < 0; i++) h.frames(1);
        assertEquals(0f, score.getY(), 0f);
        h.click(score.shareButton);
        assertTrue(score.finalScore.getDuration() >= 300);
        // The sink receives exactly one message, the one built from the round's final score.
        assertEquals(Collections.singletonList(ShareText.INSTANCE.buildShareMessage(score.finalScore)), h.shared);
    }

    @Test
    public void escapeOffersRatingAndEachButtonCloses() throws Exception {
        GameHarness h = GameHarness.start(false);
        h.frames(2);
        // Yes, later, then escape itself each close the popup.
        String[] buttons = {"rate_yes_button", "rate_later_button", null};
        for (String name : buttons) {
            h.key(Input.Keys.ESCAPE);
            RateDialog dialog = h.find(h.screen().getForeground(), RateDialog.class);
            assertNotNull(dialog);
            h.frames(10);
            if (name != null) h.click(button(h, dialog, name)); else h.key(Input.Keys.ESCAPE);
            h.frames(10);
            assertNull(h.find(h.screen().getForeground(), RateDialog.class));
        }
        // Only "yes" opened the rating URL; "later" and escape open nothing.
        assertEquals(Collections.singletonList(RateDialogsKt.RATE_URL), h.opened);
        // Neither "later" nor escape turns the popup off.
        assertTrue(BalanceDatabase.rateStats.get().showPopup);

        h.key(Input.Keys.ESCAPE);
        h.frames(10);
        h.click(button(h, h.find(h.screen().getForeground(), RateDialog.class), "rate_never_button"));
        h.frames(10);
        assertNull(h.find(h.screen().getForeground(), RateDialog.class));
        // "never" turns the popup off, and the restart below shows this is saved.
        assertFalse(BalanceDatabase.rateStats.get().showPopup);
        h = GameHarness.start(true);
        h.frames(2);
        h.key(Input.Keys.ESCAPE);
        h.frames(10);
        assertNull("never is remembered", h.find(h.screen().getForeground(), RateDialog.class));
    }
}
