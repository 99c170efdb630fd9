/*
 * A chain of screen interfaces over libGDX Screen. Each step adds one thing: the game and actions,
 * then a font factory, then the foreground stage.
 */
package unnamed

import aurelienribon.tweenengine.BaseTween
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.Screen as GdxScreen
import com.badlogic.gdx.scenes.scene2d.Stage

/*
 * The game screen goes by several names in the panels and dialogs; GameScreen implements them all.
 * They are covariant in the game, so a GameScreen<BalanceGame> passes for a screen of any of the
 * game's names.
 */
interface Scene<out G : AppGame> : GdxScreen {
    val game: G
    fun addAction(action: Action)
    /**
     * Lets a Universal Tween Engine tween be queued on the screen just like a scene2d Action.
     */
    fun addAction(tween: BaseTween<*>)
    fun setArg(arg: Any)
}

interface Screen<out G : AppGame> : Scene<G> {
    val fontFactory: FontFactory
}

interface UiScreen<out G : AppGame> : Screen<G>

interface StageScreen<out G : AppGame> : UiScreen<G> {
    /**
     * The stage holding the popups and controls drawn over the game.
     */
    fun getForeground(): Stage
}
