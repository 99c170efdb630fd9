/*
 * Boots the game in a headless harness, lets three frames render, and checks the first screen. The
 * info panel must name a free shape from the shapes JSON, show its start hint and its
 * points-per-second text. The physics sprite must be white and centred on its body.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.zentario.balanceit.data.ShapeData;
import com.zentario.balanceit.data.ShapesArchive;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class GameStartTest {
    @Test
    public void startsOnTheDemoScreenWithAnUnlockedShape() throws Exception {
        GameHarness harness = GameHarness.start(false);
        harness.frames(3);
        DemoScreen screen = harness.screen();
        ShapeInfoPanel panel = harness.find(screen.getForeground(), ShapeInfoPanel.class);
        ShapesArchive archive = new ShapesArchive(Gdx.files.internal("shapes/shapes_data.json"));
        ShapeData shown = null;
        // Compares the panel title with every archive entry, and the last match wins. If the title
        // is not in the file, shown stays null and the next assert fails.
        for (ShapeData data : archive.getShapes()) if (data.getTitle().contentEquals(panel.shapeTitle.getText())) shown = data;
        assertNotNull("the panel shows a shape of the file", shown);
        assertEquals(0, shown.getPrice());
        assertTrue(panel.startHint.isVisible());
        BodySprite body = harness.find(screen.getPhysicsStage(), BodySprite.class);
        assertEquals(com.badlogic.gdx.graphics.Color.WHITE, body.getColor());
        // A second sprite over the same body, built with other size arguments, must still put its
        // centre within 1e-4 of the body's position. So centring does not depend on the sprite's
        // size.
        BodySprite placed = new BodySprite(body.getBody(), new com.badlogic.gdx.graphics.g2d.TextureRegion(), 3f, 2f);
        assertEquals(body.getBody().getPosition().x, placed.getX(com.badlogic.gdx.utils.Align.center), 1e-4f);
        assertEquals(body.getBody().getPosition().y, placed.getY(com.badlogic.gdx.utils.Align.center), 1e-4f);
        assertEquals("+" + shown.getPointsPerSecond() + " points per second!", panel.pointsPerSecond.getText().toString());
    }
}
