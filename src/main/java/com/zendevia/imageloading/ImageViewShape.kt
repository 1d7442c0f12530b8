package com.zendevia.imageloading

/**
 * Sealed interface representing the type of ImageView, such as Circular or RoundedCorner.
 */
sealed interface ImageViewShape {
    /**
     * Specifies whether the image should be cropped to fit its ImageView bounds.
     */
    val centerCrop: Boolean

    /**
     * Represents a circular ImageView.
     *
     * @property centerCrop Specifies whether the image should be cropped to fit its ImageView bounds.
     */
    data class Circular(override val centerCrop: Boolean = false) : ImageViewShape

    /**
     *
     * Represents a no shape image view
     *
     * @property centerCrop Specifies whether the image should be cropped to fit its ImageView bounds.
     */
    data class None(override val centerCrop: Boolean = false) : ImageViewShape

    /**
     * Represents a rounded corner ImageView.
     *
     * @property roundTopLeftCorner Whether to apply rounded corner to the top-left corner.
     * @property roundTopRightCorner Whether to apply rounded corner to the top-right corner.
     * @property roundBottomRightCorner Whether to apply rounded corner to the bottom-right corner.
     * @property roundBottomLeftCorner Whether to apply rounded corner to the bottom-left corner.
     * @property radius The radius of all the rounded corners.
     * @property centerCrop Specifies whether the image should be cropped to fit its ImageView bounds.
     */
    data class RoundedCorner(
        val roundTopLeftCorner: Boolean = true,
        val roundTopRightCorner: Boolean = true,
        val roundBottomRightCorner: Boolean = true,
        val roundBottomLeftCorner: Boolean = true,
        val radius: Int = 0,
        override val centerCrop: Boolean = false,
    ) : ImageViewShape
}
