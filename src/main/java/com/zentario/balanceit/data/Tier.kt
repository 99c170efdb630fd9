/*
 * Pairs a time-to-beat value with a reward amount for one tier.
 */
package com.zentario.balanceit.data

data class Tier(
    val timeToBeat: Long,
    val reward: Int
)
