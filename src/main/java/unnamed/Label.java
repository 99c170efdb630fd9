/*
 * A TextLabel that remembers the key it was built from and shows either that key or its bundle
 * text.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A text label; a layout's label shows its key, or the current locale's text for the key.
 */
public class Label extends TextLabel {
    public final String key;

    public Label() {
        // A label made this way has no key, so it shows only whatever text is set later.
        this.key = null;
    }

    public Label(String key, BitmapFont font, Color color, float x, float y, boolean localized, Alignment align) {
        this.key = key;
        // When localized, the text comes from Bundles for the current locale; otherwise the key
        // itself is shown.
        setText(localized ? Bundles.get(key) : key);
        setFont(font);
        setColor(color);
        setPosition(x, y);
        setAlignment(align);
    }
}
