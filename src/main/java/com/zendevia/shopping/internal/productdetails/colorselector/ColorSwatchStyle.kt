/*
 * Gives colour swatches their selected frame and their not-available overlay as drawable resources
 * for each theme. The dark and light styles differ only in which themed shapes they return.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import androidx.annotation.DrawableRes
import com.zendevia.shopping.ShoppingResources

/** The frames a colour swatch takes from the sheet's theme. */
interface ColorSwatchStyle {
    /**
     * Returns a drawable resource id for the view that shows the swatch to load.
     */
    @DrawableRes
    fun selectedBackground(): Int

    @DrawableRes
    fun unavailableOverlay(): Int
}

/**
 * The dark-theme variant; LightColorSwatchStyle mirrors it with the light shapes.
 */
internal class DarkColorSwatchStyle : ColorSwatchStyle {
    override fun selectedBackground(): Int = ShoppingResources.drawable.fw_shopping__shape_product_color_selected_dark_theme
    override fun unavailableOverlay(): Int = ShoppingResources.drawable.fw_shopping__shape_product_color_not_available_dark_theme
}

internal class LightColorSwatchStyle : ColorSwatchStyle {
    override fun selectedBackground(): Int = ShoppingResources.drawable.fw_shopping__shape_product_color_selected_light_theme
    override fun unavailableOverlay(): Int = ShoppingResources.drawable.fw_shopping__shape_product_color_not_available_light_theme
}
