/*
 * Holds everything bindState needs to draw the selector: the label and value text colors, the
 * selected color's name and the swatch list.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import androidx.annotation.ColorInt

internal data class ColorSelectorState(
    @ColorInt val titleColor: Int,
    @ColorInt val subTitleColor: Int,
    val selectedColor: String,
    val items: List<ProductColorItem>
) {
    override fun toString(): String =
        "State(titleColor=$titleColor, subTitleColor=$subTitleColor, selectedColor=$selectedColor, items=$items)"
}
