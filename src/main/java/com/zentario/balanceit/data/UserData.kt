/*
 * Holds the player's progress as one immutable value that is always saved whole. Each companion
 * change reads the stored value, copies it with one field changed and saves the copy, so every
 * change costs one read and one write.
 */
package com.zentario.balanceit.data

import unnamed.BalanceDatabase

/**
 * What the player owns: the keys of the shapes unlocked with points, and the points left. The
 * companion reads and saves it through BalanceDatabase.
 */
data class UserData(
    val unlocked: Set<String>,
    val points: Int,
) {
    companion object INSTANCE {
        @JvmStatic
        fun get(): UserData = BalanceDatabase.userData.get()

        fun addPoints(points: Int) {
            val data = get()
            BalanceDatabase.userData.set(data.copy(points = data.points + points))
        }

        fun spendPoints(points: Int) {
            val data = get()
            BalanceDatabase.userData.set(data.copy(points = data.points - points))
        }

        fun addUnlocked(key: String) {
            val data = get()
            // A key already unlocked leaves the set as it was, since a set holds no duplicates.
            BalanceDatabase.userData.set(data.copy(unlocked = data.unlocked + key))
        }
    }
}

/** Free shapes (price 0) are always unlocked. */
fun isUnlocked(shape: ShapeData): Boolean = shape.price <= 0 || shape.key in UserData.get().unlocked
