/*
 * Stores nothing; construction only creates an opaque white Color instance.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class ColorHolder {

    public ColorHolder() {
        new Color(1f, 1f, 1f, 1f);
    }
}
