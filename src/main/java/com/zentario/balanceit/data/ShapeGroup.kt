/*
 * Gathers a list of shapes under one key and one title.
 */
package com.zentario.balanceit.data

data class ShapeGroup(
    val key: String,
    val title: String,
    val shapes: List<ShapeData>
)
