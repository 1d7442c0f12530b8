/*
 * Selects which corners to round and the radius; the defaults round all four corners with radius
 * zero.
 */
package com.zendevia.imageloader

data class FwRoundedCorner(
    val roundTopLeftCorner: Boolean = true,
    val roundTopRightCorner: Boolean = true,
    val roundBottomRightCorner: Boolean = true,
    val roundBottomLeftCorner: Boolean = true,
    val radius: Float = 0.0f,
)
