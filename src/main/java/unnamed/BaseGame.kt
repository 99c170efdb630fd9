/*
 * Sets the world size every layout uses and keeps a shared viewport size that starts equal to it.
 */
package unnamed

/** The size of the game's own world: every panel is laid out in these units. */
const val DEFAULT_WIDTH = 1280f
const val DEFAULT_HEIGHT = 720f

abstract class BaseGame : com.badlogic.gdx.Game() {
    companion object {
        @JvmField
        var viewportWidth = DEFAULT_WIDTH

        @JvmField
        var viewportHeight = DEFAULT_HEIGHT
    }
}
