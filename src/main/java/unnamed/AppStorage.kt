/*
 * Gives screens the highscore entry of BalanceDatabase through one plain call.
 */
package unnamed

/** The stored entries, by what the screens read from them. */
object AppStorage {
    fun highscores(): Database.Entry<Highscore> = BalanceDatabase.highscore
}
