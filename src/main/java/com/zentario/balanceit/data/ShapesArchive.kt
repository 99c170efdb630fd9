/*
 * Parses the shapes file once, joining its groups into one flat list, and keeps currentIndex as a
 * cursor on the shape last shown. The random pickers move the cursor through show, so a later
 * getPrev or getNext steps on from the picked shape rather than from where stepping left off.
 */
package com.zentario.balanceit.data

import com.badlogic.gdx.files.FileHandle
import com.google.gson.Gson
import java.util.Random

/**
 * Every shape of the shapes file, group after group, with the one shown now. getPrev and getNext
 * move through them and give null at either end.
 */
class ShapesArchive(file: FileHandle) {
    val shapes: List<ShapeData> =
        Gson().fromJson(file.readString("UTF-8"), ShapeDataList::class.java).groups.flatMap { it.shapes }
    var currentIndex = 0
        private set
    private val random = Random()

    fun get(index: Int): ShapeData = shapes[index]

    fun getPrev(): ShapeData? = if (currentIndex > 0) shapes[--currentIndex] else null

    fun getNext(): ShapeData? = if (currentIndex < shapes.size - 1) shapes[++currentIndex] else null

    fun getRandom(): ShapeData = show(random.nextInt(shapes.size))

    fun getRandomUnlocked(): ShapeData {
        // Indices are kept rather than shapes so that show can move the cursor onto the pick.
        val unlocked = shapes.indices.filter { isUnlocked(shapes[it]) }
        return show(unlocked[random.nextInt(unlocked.size)])
    }

    private fun show(index: Int): ShapeData {
        currentIndex = index
        return shapes[index]
    }
}
