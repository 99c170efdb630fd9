/*
 * A scene2d actor that lays out and draws text with a BitmapFont, measuring it again on each draw.
 * The actor's width is used both as the wrap width and as the span that the alignment works
 * within.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * One line (or, with wrap, a block of the actor's width) of text in a bitmap font. x is where the
 * text starts, is centred or ends, as the alignment says; y is its bottom.
 */
public class TextLabel extends Actor {
    public enum Alignment {
        /**
         * Each alignment maps to libGDX's Align constant, which GlyphLayout and BitmapFont.draw
         * take as an int.
         */
        LEFT(Align.left), CENTER(Align.center), RIGHT(Align.right);

        public final int align;

        Alignment(int align) {
            this.align = align;
        }
    }

    public CharSequence text = "";
    public BitmapFont font;
    public boolean wrap;
    public Alignment alignment = Alignment.LEFT;
    /**
     * One layout reused for every measurement, so a GlyphLayout returned earlier changes when this
     * is called again.
     */
    public final GlyphLayout layout = new GlyphLayout();

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setFont(BitmapFont font) {
        this.font = font;
    }

    public void setWrap(boolean wrap) {
        this.wrap = wrap;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    /**
     * The size of the text as it is drawn now.
     */
    public GlyphLayout getTextLayout() {
        // White is used only for measuring, since the draw colour comes from the actor, and
        // measuring with the actor's width makes wrapped text report its full block height.
        layout.setText(font, text, Color.WHITE, getWidth(), alignment.align, wrap);
        return layout;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Without a font, or with empty text, the label draws nothing.
        if (font == null || text.length() == 0) return;
        Color color = getColor();
        GlyphLayout bounds = getTextLayout();
        // This changes the shared font's colour, and the colour stays set for any other user of
        // that font.
        font.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // BitmapFont.draw takes y as the top of the text, so adding the layout height puts the
        // bottom of the text at the actor's y.
        font.draw(batch, text, getX(), getY() + bounds.height, getWidth(), alignment.align, wrap);
    }
}
