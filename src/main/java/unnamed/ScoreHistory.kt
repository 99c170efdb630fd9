/*
 * Keeps every finished round in order and updates the stored highscore as each round is added.
 */
package unnamed

/** The rounds played since the game started; each is offered to its shape's best time. */
class ScoreHistory {
    /**
     * Adding to this list directly skips the highscore update that add() performs.
     */
    val records = mutableListOf<ScoreResult>()

    fun add(record: ScoreResult) {
        records.add(record)
        // The round is offered under its shape's key, and withTime decides whether it beats the
        // stored time.
        BalanceDatabase.highscore.set(BalanceDatabase.highscore.get().withTime(record.level.key, record.duration))
    }
}
