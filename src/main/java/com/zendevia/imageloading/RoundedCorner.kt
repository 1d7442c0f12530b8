package com.zendevia.imageloading

/**
 * Data class representing rounded corner settings for an image.
 *
 * @property roundTopLeftCorner Whether to apply rounded corner to the top-left corner.
 * @property roundTopRightCorner Whether to apply rounded corner to the top-right corner.
 * @property roundBottomRightCorner Whether to apply rounded corner to the bottom-right corner.
 * @property roundBottomLeftCorner Whether to apply rounded corner to the bottom-left corner.
 */
data class RoundedCorner(
    val roundTopLeftCorner: Boolean = true,
    val roundTopRightCorner: Boolean = true,
    val roundBottomRightCorner: Boolean = true,
    val roundBottomLeftCorner: Boolean = true,
)
