/*
 * Binds key codes to actions, then runs the bound action when one of those keys is pressed.
 */
package unnamed

import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener

/** A key listener built as keys(...).action { } pairs; a bound key's press is handled. */
class InputBuilder : InputListener() {
    private val actions = HashMap<Int, () -> Unit>()
    private var pending = intArrayOf()

    /**
     * The codes stay pending after action(), so a second action() call rebinds the same keys and
     * replaces the earlier one.
     */
    fun keys(vararg keycodes: Int): InputBuilder {
        pending = keycodes
        return this
    }

    fun action(action: () -> Unit): InputBuilder {
        pending.forEach { actions[it] = action }
        return this
    }

    override fun keyDown(event: InputEvent, keycode: Int): Boolean {
        // An unbound key returns false, so the event goes on to other listeners.
        val action = actions[keycode] ?: return false
        action()
        return true
    }
}
