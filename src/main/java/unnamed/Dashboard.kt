/*
 * Lays out a touch-free bar 80 units tall near the top of the world and registers itself with the
 * screen so that updateDashboardState reaches it. bestMillis keeps the last best time given to
 * setHighscore, and updateTime compares each new time against it.
 */
package unnamed

import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.Touchable

/**
 * The top of the screen: the round's time (or the shape's best time, with the best-time icon,
 * before a round) on the left, and the points with the round's "+N" on the right.
 */
class Dashboard(screen: GameScreen<GameInstance>) : Group() {
    val timerPanel = TimerPanel(screen)
    val pointsView = PointsView(screen)
    private var bestMillis = 0L

    init {
        touchable = Touchable.disabled
        setBounds(0f, DEFAULT_HEIGHT - 90f, DEFAULT_WIDTH, 80f)
        timerPanel.setPosition(30f, 0f)
        // The label starts just right of the icon, with a 12-unit gap.
        timerPanel.timeLabel.x = timerPanel.timeIcon.width + 12f
        pointsView.setPosition(DEFAULT_WIDTH - 230f, 0f)
        addActor(timerPanel)
        addActor(pointsView)
        // The "+N" label starts hidden until a round adds points.
        pointsView.hideGamePointsLabel()
        screen.attach(this)
    }

    /** Shows the time; the timer icon turns to the best-time one once a running round beats the best. */
    fun updateTime(millis: Long, running: Boolean = true) {
        timerPanel.updateTime(millis)
        // A larger time beats the best here: with a best of 5000, a running 5001 turns on the best
        // icon, and with a best of 0 the icon never turns on.
        timerPanel.setTimerBest(running && bestMillis > 0 && millis > bestMillis)
    }

    fun updatePoints(points: Int, show: Boolean) {
        pointsView.updateGamePointsLabel(points)
        if (show) pointsView.showGamePointsLabel() else pointsView.hideGamePointsLabel()
    }

    /** Moves the round's points into the total. */
    fun addPoints(points: Int) {
        pointsView.updateGamePointsLabel(points)
        pointsView.animatePointsTo(points)
    }

    fun setScore(points: Int) {
        pointsView.updatePointsLabel(points)
    }

    /** Keeps the shape's best time; with showTime it is shown, with showIcon beside the best-time icon. */
    fun setHighscore(best: Long, showTime: Boolean, showIcon: Boolean) {
        bestMillis = best
        if (showTime) timerPanel.updateTime(best)
        // A best of 0 means none yet, so the icon stays off.
        timerPanel.setTimerBest(showIcon && best > 0)
    }

    fun getTimeText(): String = timerPanel.timeLabel.getText().toString()

    /** The "+N" label shows only while it has points to show. */
    fun updateState() {
        if (pointsView.gamePoints > 0) pointsView.showGamePointsLabel() else pointsView.hideGamePointsLabel()
    }
}
