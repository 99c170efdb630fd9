package unnamed

import com.zentario.balanceit.data.ShapeData

/** One finished round: the shape, the time as the dashboard showed it, its length and its points. */
data class ScoreResult(
    val level: ShapeData,
    val timeText: String,
    val duration: Long,
    val points: Int,
)

/** The name DemoScreen gives a finished round. */
typealias ScoreRecord = ScoreResult
