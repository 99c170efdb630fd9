/*
 * Measures round time in milliseconds from Clock.nanoTime, adding up running spans across pauses.
 */
package unnamed

/**
 * The round's stopwatch. start() begins from zero, start(true) resumes; pause() keeps the time.
 */
class Timer {
    var isRunning = false
        private set
    private var elapsedBeforeStart = 0L
    private var startedAt = 0L

    fun start(resume: Boolean = false) {
        // A resume keeps the stored time, and either way the new span counts from now.
        if (!resume) elapsedBeforeStart = 0L
        startedAt = Clock.nanoTime()
        isRunning = true
    }

    fun pause() {
        // Pausing twice keeps the first pause's time instead of overwriting it.
        if (!isRunning) return
        elapsedBeforeStart = elapsedMillis()
        isRunning = false
    }

    fun reset() {
        elapsedBeforeStart = 0L
        // This does not change isRunning: a running timer keeps counting from zero, and a paused
        // one reads zero.
        startedAt = Clock.nanoTime()
    }

    fun elapsedMillis(): Long =
        if (isRunning) elapsedBeforeStart + (Clock.nanoTime() - startedAt) / 1_000_000 else elapsedBeforeStart
}
