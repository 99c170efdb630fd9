package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * Constructing an instance builds one opaque white Color.
 */
public class WhiteColorHolder {
    public WhiteColorHolder() {
        new Color(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
