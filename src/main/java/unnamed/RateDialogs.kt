/*
 * Builds the rating popup and attaches its three actions, which open the game's page or store the
 * player's answer in BalanceDatabase.rateStats.
 */
package unnamed

/** The game's page, where "yes" sends the player to rate it. */
const val RATE_URL = "https://app.example/get"

/**
 * The rate dialog with its buttons joined: yes opens the game's page and closes, later closes and
 * counts the delay, never closes and keeps the popup from being offered again.
 */
fun GameScreen<BalanceGame>.rateDialog(): RateDialog {
    val dialog = RateDialog(this)
    dialog.setOnRateYes {
        // The result of openUrl is not checked, so the popup closes even when nothing opens the
        // page.
        game.urlOpener.openUrl(RATE_URL)
        hidePopup()
        // The explicit Unit makes each lambda end in Unit, whatever hidePopup returns.
        Unit
    }
    dialog.setOnRateLater {
        val stats = BalanceDatabase.rateStats.get()
        // Keeps the popup flag and adds one to the delay count, so 2 delayed games become 3.
        BalanceDatabase.rateStats.set(RateStats(stats.showPopup, stats.delayedGames + 1))
        hidePopup()
        Unit
    }
    dialog.setOnRateNever {
        // Turns the popup off and keeps the delay count as it was.
        BalanceDatabase.rateStats.set(RateStats(false, BalanceDatabase.rateStats.get().delayedGames))
        hidePopup()
        Unit
    }
    return dialog
}
