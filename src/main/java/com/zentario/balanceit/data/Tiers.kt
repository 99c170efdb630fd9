/*
 * Holds exactly three tiers, each in its own named field.
 */
package com.zentario.balanceit.data

data class Tiers(
    val one: Tier,
    val two: Tier,
    val three: Tier
)
