/*
 * The drawing state a BatchWrapper shares: a fixed libGDX Batch and texture region, plus a mutable
 * packed colour that starts as opaque white.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * What a BatchWrapper draws with: a libGDX Batch, a texture region and a packed colour.
 */
public class SpriteBatch {
    public final Batch batch;
    public final TextureRegion region;
    public float packedColor = Color.WHITE_FLOAT_BITS;

    public SpriteBatch(Batch batch, TextureRegion region) {
        this.batch = batch;
        this.region = region;
    }

    /** Sets the packed colour to draw in and returns the one it replaces. */
    public float setPackedColor(float color) {
        float previous = packedColor;
        packedColor = color;
        return previous;
    }
}
