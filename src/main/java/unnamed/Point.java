package unnamed;

import com.badlogic.gdx.math.Vector2;

/**
 * A position in the settings panel.
 */
public class Point extends Vector2 {
    public Point(float x, float y) {
        super(x, y);
    }
}
