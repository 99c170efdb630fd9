/*
 * A popup listing the stored points, the unlocked keys in sorted order and the frame rate as they
 * were when it opened. The values do not refresh while it stays open.
 */
package unnamed

import com.badlogic.gdx.Gdx
import com.zentario.balanceit.data.UserData

/** Shows what the game keeps about the player, and the frame rate; OK closes it. */
class DebugDialog(screen: GameScreen<BalanceGame>) : BaseGameScreen(screen) {
    init {
        val data = UserData.get()
        addMessage("Points: ${data.points}", DEFAULT_HEIGHT * 0.7f)
        addMessage("Unlocked: ${data.unlocked.sorted().joinToString()}", DEFAULT_HEIGHT * 0.62f)
        addMessage("FPS: ${Gdx.graphics.framesPerSecond}", DEFAULT_HEIGHT * 0.54f)
        addButton("ok_button", 0f) { screen.hidePopup() }
    }
}
