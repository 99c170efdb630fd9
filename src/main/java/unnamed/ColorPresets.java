/*
 * Constructing an instance builds two opaque white Color objects.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class ColorPresets {
    public ColorPresets() {
        new Color(1.0F, 1.0F, 1.0F, 1.0F);
        new Color(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
