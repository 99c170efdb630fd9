/*
 * A popup with one message and an OK button that runs whatever close action was set last.
 */
package unnamed

/** Says the points do not reach the price; OK runs the close action. */
class NotEnoughPointsDialog(screen: StageScreen<BalanceGame>) : BaseGameScreen(screen) {
    private var onClose: () -> Unit = {}

    init {
        addMessage("Not enough points")
        // The button reads onClose when it is clicked, so setOnClose still takes effect after
        // construction.
        addButton("ok_button", 0f) { onClose() }
    }

    fun setOnClose(action: () -> Unit) {
        onClose = action
    }
}
