package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * A batch that draws groups of vertices; BatchWrapper gives it a GroupSpriteBatch.
 */
public interface GroupRenderer extends Batch {
}
