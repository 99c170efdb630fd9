/*
 * A SpriteBatch whose libGDX batch can only be a GroupRenderer, as its constructor demands.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The SpriteBatch a BatchWrapper uses over a GroupRenderer.
 */
public class GroupSpriteBatch extends SpriteBatch {
    public GroupSpriteBatch(GroupRenderer renderer, TextureRegion region) {
        super(renderer, region);
    }
}
