/*
 * A popup asking to unlock a shape, with unlock and cancel buttons placed the same distance either
 * side of centre.
 */
package unnamed

/** Asks whether to spend the points on the shape; unlock and cancel run the given actions. */
class UnlockDialog(screen: StageScreen<BalanceGame>) : BaseGameScreen(screen) {
    private var onUnlock: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    init {
        addMessage("Unlock this shape?")
        // Each button reads its action when clicked, so a setter called after construction still
        // applies; until then a click does nothing.
        addButton("unlock_button", -130f) { onUnlock() }
        addButton("cancel_button", 130f) { onCancel() }
    }

    fun setOnUnlock(action: () -> Unit) {
        onUnlock = action
    }

    fun setOnCancel(action: () -> Unit) {
        onCancel = action
    }
}
