/*
 * Wraps a Batch in a project sprite batch and renderer pair chosen by the Batch's concrete type,
 * then hands the batch and this wrapper to color, position and region modules. Color conversion
 * goes through the wrapped batch's packed-color setter.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;

public abstract class BatchWrapper {
    static {
        new Matrix4();
    }

    public final Renderer renderer;
    public final SpriteBatch batch;

    public BatchWrapper(
        Batch renderer,
        TextureRegion initialTextureRegion
    ) {
        // A GroupRenderer gets the group-aware batch with a shader renderer; any other Batch gets
        // the plain batch with a simple renderer. Each renderer also receives this wrapper.
        if (renderer instanceof GroupRenderer) {
            final GroupSpriteBatch b = new GroupSpriteBatch(
                (GroupRenderer) renderer, initialTextureRegion);
            this.renderer = new Renderer.ShaderRenderer(b, this);
            this.batch = b;
        } else {
            final SpriteBatch b = new SpriteBatch(renderer,
                initialTextureRegion);
            this.batch = b;
            this.renderer = new Renderer.SimpleRenderer(b, this);
        }
        new ColorModule(this.batch, this);
        new PositionModule(this.batch, this);
        new RegionModule(this.batch, this);
    }

    public float toDisplay(float color) {
        return batch.setPackedColor(color);
    }

    public float toDisplayColor(Color color) {
        return this.toDisplay(color.toFloatBits());
    }
}
