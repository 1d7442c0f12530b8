/*
 * Supplies an option row with its text colour and with its selected and unselected backgrounds for
 * one theme. A row can switch between the two backgrounds as its selection changes without reading
 * the theme again.
 */
package com.zendevia.shopping.internal.productoptions

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendevia.shopping.ShoppingResources
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.internal.mainTextColor

/** The resources an option row takes from the sheet's theme. */
internal interface ThemedResources {
    /**
     * A colour resource id taken from the theme's main text colour, so option text matches the
     * other themed text.
     */
    @ColorRes
    fun textColor(): Int

    @DrawableRes
    fun selectedBackground(): Int

    @DrawableRes
    fun defaultBackground(): Int
}

/**
 * The light-theme variant; DarkThemedResources mirrors it with the dark shapes and the dark text
 * colour.
 */
internal class LightThemedResources : ThemedResources {
    override fun textColor(): Int = ShoppingTheme.LIGHT.mainTextColor
    override fun selectedBackground(): Int = ShoppingResources.drawable.fw_shopping__shape_bg_item_option_selected_light
    override fun defaultBackground(): Int = ShoppingResources.drawable.fw_shopping__shape_bg_item_option_light
}

internal class DarkThemedResources : ThemedResources {
    override fun textColor(): Int = ShoppingTheme.DARK.mainTextColor
    override fun selectedBackground(): Int = ShoppingResources.drawable.fw_shopping__shape_bg_item_option_selected_dark
    override fun defaultBackground(): Int = ShoppingResources.drawable.fw_shopping__shape_bg_item_option_dark
}
