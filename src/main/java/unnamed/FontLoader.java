/*
 * Each call goes to the factory, which caches, so repeated names share one font.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Fonts for layouts, by name from the game's font factory; a label without a font name gets the
 * small label font.
 */
public class FontLoader {
    public final AppGame game;

    public FontLoader(AppGame game) {
        this.game = game;
    }

    public BitmapFont load(String name) {
        return game.getFontFactory().get(name == null ? "smallLabelBoldShadow" : name);
    }
}
