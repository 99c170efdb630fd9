/*
 * Caches each font on its first request, loading its .fnt from internal files with linear
 * filtering so that scaled glyphs stay smooth. A name missing from SCALES keeps a scale of 1.
 */
package unnamed

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.BitmapFont

/**
 * The game's fonts by name, each read once from fonts/<name>.fnt. The files are one small bitmap
 * font under three names, so each name gets the scale that its use needs.
 */
class FontFactory {
    private val fonts = HashMap<String, BitmapFont>()

    /**
     * getOrPut loads a font only when the name is absent, so later calls share the same font
     * object.
     */
    fun get(name: String): BitmapFont = fonts.getOrPut(name) {
        BitmapFont(Gdx.files.internal("fonts/$name.fnt")).apply {
            region.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear)
            data.setScale(SCALES[name] ?: 1f)
        }
    }

    companion object {
        private val SCALES = mapOf("titleBoldShadow" to 2.6f, "labelBoldShadow" to 2f, "smallLabelBoldShadow" to 1.5f)
    }
}
