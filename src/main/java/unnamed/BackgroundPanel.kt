/*
 * A panel in the background colour that ignores touches and can jump or fade to another colour.
 */
package unnamed

import aurelienribon.tweenengine.Tween
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.utils.viewport.ExtendViewport

/** The colour behind everything, covering the whole visible world. */
class BackgroundPanel(private val screen: GameScreen<*>) : NightBox(UiColors.BACKGROUND) {
    init {
        setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT)
        touchable = Touchable.disabled
    }

    fun setBackgroundColor(newColor: Color) {
        // Stops any fade still running so that it cannot overwrite the colour set here.
        screen.tweenManager.killTarget(this)
        color.set(newColor)
    }

    /** Fades to the colour over duration seconds. */
    fun fadeToColor(newColor: Color, duration: Float) {
        screen.tweenManager.killTarget(this)
        screen.startTween(Tween.to(this, ActorAccessor.COLOR, duration).target(newColor.r, newColor.g, newColor.b, newColor.a))
    }

    fun resizeView(viewport: ExtendViewport) {
        // An ExtendViewport can show more than the default world size, so the panel follows the
        // viewport's visible edges and size.
        setBounds(viewport.leftEdge(), viewport.bottomEdge(), viewport.worldWidth, viewport.worldHeight)
    }
}
