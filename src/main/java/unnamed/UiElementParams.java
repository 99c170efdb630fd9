/*
 * Plain mutable values describing one layout element; nothing checks them, and secondRegion may be
 * left null.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One element of a layout: its name, its region and optional second region, where it goes, and
 * whether it is localized or sent to the back.
 */
public class UiElementParams {
    public String name;
    public TextureRegion region;
    public TextureRegion secondRegion;
    public float x, y;
    public boolean localized;
    public boolean sendToBack;
}
