/*
 * Holds optional text shadow values, each null when unset, with companion defaults. The color
 * default is a hex string while the color field is an Int.
 */
package com.zendevia.common.chat

data class TextShadow(
    val color: Int? = null,
    val offsetX: Float? = null,
    val offsetY: Float? = null,
    val radius: Float? = null
) {
    companion object {
        const val OFFSET_X_DEFAULT = 0f
        const val OFFSET_Y_DEFAULT = 0.5f
        const val RADIUS_DEFAULT = 7f
        const val COLOR_DEFAULT = "#66000000"
    }
}
