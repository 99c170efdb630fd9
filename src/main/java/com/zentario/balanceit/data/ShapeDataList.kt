/*
 * Wraps the full list of shape groups in one object.
 */
package com.zentario.balanceit.data

data class ShapeDataList(
    val groups: List<ShapeGroup>
)
