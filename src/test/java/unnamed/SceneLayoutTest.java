/*
 * Checks the scene helpers: how ValueSelector measures actors, how AutoLayoutGroup lays itself out
 * only when dirty and takes its parent's size, and how BatchWrapper picks a renderer from the kind
 * of batch it gets. Batches are dynamic proxies that answer every call with null, so drawing does
 * nothing except run the group's own layout step. The parent-following checks first start a
 * headless application and install a recording GL, because a Stage is built there.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import org.junit.Test;

import java.lang.reflect.Proxy;

import static org.junit.Assert.*;

public class SceneLayoutTest {
    /** A batch of the given kind that nothing here draws with. */
    private static <B extends Batch> B batch(Class<B> kind) {
        // Every proxied call returns null, so the batch only works where no method with a
        // primitive result is called, since unboxing null would throw.
        return kind.cast(Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind}, (p, m, a) -> null));
    }

    private static class Counting extends AutoLayoutGroup {
        int runs;
        int redirty;

        Counting() { setTransform(false); }
        /**
         * Counts each pass, and while redirty is still positive it marks the group dirty again, so
         * one draw can trigger several passes; the post-decrement lets 100 allow 100 such
         * re-marks.
         */
        @Override public void applyLayout() { runs++; if (redirty-- > 0) markDirty(); }
    }

    @Test
    public void valueSelectorsMeasureWidgets() {
        Actor plain = new Actor();
        plain.setSize(30, 20);
        AutoLayoutGroup group = new AutoLayoutGroup();
        group.setSize(10, 5);
        ValueSelector[] selectors = {ValueSelector.WIDTH, ValueSelector.HEIGHT, ValueSelector.MIN_WIDTH,
            ValueSelector.MIN_HEIGHT, ValueSelector.MAX_WIDTH, ValueSelector.MAX_HEIGHT};
        float[] ofPlain = {30, 20, 30, 20, 30, 20};
        // A bare AutoLayoutGroup reports 0 for min and max sizes, while a plain Actor reports its
        // current size for all six.
        float[] ofGroup = {10, 5, 0, 0, 0, 0};
        for (int i = 0; i < selectors.length; i++) {
            assertEquals(0, selectors[i].sizeOf(null), 0);
            assertEquals(ofPlain[i], selectors[i].sizeOf(plain), 0);
            assertEquals(ofGroup[i], selectors[i].sizeOf(group), 0);
        }
        assertEquals("0.0", ValueSelector.ZERO.toString());
    }

    @Test
    public void autoLayoutGroupLaysOutLazilyAndFollowsItsParent() {
        Batch batch = batch(Batch.class);
        Counting group = new Counting();
        group.draw(batch, 1);
        group.draw(batch, 1);
        assertEquals(1, group.runs);
        group.invalidate();
        group.draw(batch, 1);
        assertEquals(2, group.runs);

        // A disabled group skips layout even while dirty.
        group.enabled = false;
        group.markDirty();
        group.draw(batch, 1);
        assertEquals(2, group.runs);
        group.enabled = true;
        group.redirty = 100;
        group.draw(batch, 1);
        // One draw stops after six passes even though each pass marks the group dirty again, and
        // the group stays dirty afterwards.
        assertEquals(2 + 6, group.runs);
        assertTrue(group.dirty);

        Counting outer = new Counting();
        outer.addActor(group);
        group.runs = 0;
        group.layout();
        assertEquals(1, group.runs);
        outer.dirty = false;
        // Refreshing a child marks its AutoLayoutGroup parent dirty as well.
        group.refresh();
        assertTrue(outer.dirty);

        TestGL.headless();
        TestGL.install();
        Group parent = new Group();
        parent.setSize(100, 50);
        group = new Counting();
        group.followsParent = true;
        parent.addActor(group);
        // The second call runs no pass because the first one cleared the dirty flag, yet the size
        // has already been taken from the 100 by 50 parent.
        group.layout();
        group.layout();
        assertEquals(100, group.getWidth(), 0);
        assertEquals(50, group.getHeight(), 0);
        assertEquals(1, group.runs);

        Stage stage = new Stage(new StretchViewport(800, 480), batch(Batch.class));
        stage.addActor(group);
        group.layout();
        // On a Stage the group follows the root, which takes the viewport's world width of 800.
        assertEquals(800, group.getWidth(), 0);
    }

    @Test
    public void batchWrapperPicksItsBatchAndKeepsTheColour() {
        TextureRegion region = new TextureRegion();
        BatchWrapper plain = new BatchWrapper(batch(Batch.class), region) { };
        // A batch that implements GroupRenderer gets the shader renderer; any other batch gets the
        // simple one.
        assertTrue(plain.renderer instanceof Renderer.SimpleRenderer);
        BatchWrapper group = new BatchWrapper(batch(GroupRenderer.class), region) { };
        assertTrue(group.renderer instanceof Renderer.ShaderRenderer);
        // With a plain batch, toDisplayColor gives packed white and toDisplay gives back the red
        // passed in before.
        assertEquals(Color.WHITE_FLOAT_BITS, plain.toDisplayColor(Color.RED), 0);
        assertEquals(Color.RED.toFloatBits(), plain.toDisplay(0f), 0);
    }
}
