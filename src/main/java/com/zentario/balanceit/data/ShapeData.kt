/*
 * Holds one shape's settings and derives two values from them: its current gravity and its
 * background color.
 */
package com.zentario.balanceit.data

import com.badlogic.gdx.graphics.Color

data class ShapeData(
    val key: String,
    val title: String,
    val background: String,
    val scale: Float,
    val price: Int,
    val pointsPerSecond: Float,
    val defaultGravity: Float,
    val addGravityPerSecond: Float,
    val difficultyLabel: String,
    val tiers: Tiers,
) {

    fun getAccumulatedGravity(elapsedMillis: Long): Float {
        // Gravity grows linearly with time and is negated. For example, a default of 2, an add of
        // 0.5 and 3000 ms give -(2 + 3 × 0.5) = -3.5.
        return -(defaultGravity + (elapsedMillis / 1000f) * addGravityPerSecond)
    }

    val backgroundColor: Color get() = Color.valueOf(background)
}
