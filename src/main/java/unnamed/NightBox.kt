/*
 * A scene2d actor that fills its bounds with one tint by stretching a single shared white texture.
 */
package unnamed

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor

/** A plain box of one colour. */
open class NightBox(color: Color) : Actor() {
    init {
        // The colour is copied, so changing the caller's Color later leaves the box as it was.
        this.color = Color(color)
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha)
        batch.draw(white, x, y, width, height)
        // Puts the batch back to white so later draws are not tinted.
        batch.setColor(Color.WHITE)
    }

    companion object {
        /**
         * Created on first use, which is the first draw, once a GL context exists; every box
         * shares this one texture, and the pixmap is freed once the texture is made.
         */
        private val white: Texture by lazy {
            val pixmap = Pixmap(1, 1, Pixmap.Format.RGBA8888)
            pixmap.setColor(Color.WHITE)
            pixmap.fill()
            Texture(pixmap).also { pixmap.dispose() }
        }
    }
}
