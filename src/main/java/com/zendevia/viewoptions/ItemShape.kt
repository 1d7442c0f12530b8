package com.zendevia.viewoptions

/**
 * Defines the shape of item thumbnails in a feed view.
 *
 * Choose between circular or custom rectangular shapes with configurable
 * rounded corners and aspect ratio. Intended for use with `LayoutOption`.
 */
sealed class ItemShape(val value: String) {

    /**
     * Renders items as perfect circles.
     *
     * When using the `feedWidget`, applying this
     * shape forces the feed title to be hidden.
     */
    object Circle : ItemShape("circle")

    /**
     * Rectangular or custom shaped items with optional rounded corners and aspect ratio.
     *
     * See [LayoutOption] for details on default values used when parameters are not specified.
     *
     * @property roundedCorner Whether to apply rounded corners to item thumbnails.
     * @property roundedCornerRadius Radius of the rounded corners in density‑independent pixels.
     * @property aspectRatio Width‑to‑height ratio for item thumbnails
     *   (for example, 1.0 for square, 0.5625 for 9:16).
     */
    data class Custom(
        val roundedCorner: Boolean? = null,
        val roundedCornerRadius: Int? = null,
        val aspectRatio: Double? = null
    ) : ItemShape("custom")
}
