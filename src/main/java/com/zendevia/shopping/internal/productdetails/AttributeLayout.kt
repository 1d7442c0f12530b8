/*
 * Gives attribute rows of the product details their text, arrow and divider colour resources for
 * each theme. The default layout takes the dark theme's colours and the empty layout takes the
 * light theme's. Both share one arrow colour.
 */
package com.zendevia.shopping.internal.productdetails

import androidx.annotation.ColorRes
import com.zendevia.shopping.ShoppingResources
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.internal.mainTextColor

/** The colours an attribute row of the product details takes from the sheet's theme. */
internal interface AttributeLayout {
    /**
     * This returns a resource id, not a colour value, so resolve it through a context before use.
     */
    @ColorRes
    fun textColorRes(): Int

    @ColorRes
    fun arrowTintColor(): Int

    @ColorRes
    fun dividerColorRes(): Int
}

/** Dark theme. */
internal class AttributeDefaultLayout : AttributeLayout {
    /**
     * Follows the dark theme's main text colour, so it changes with that mapping.
     */
    override fun textColorRes(): Int = ShoppingTheme.DARK.mainTextColor
    override fun arrowTintColor(): Int = ShoppingResources.color.fw_shopping__arrows_color
    override fun dividerColorRes(): Int = ShoppingResources.color.fw_shopping__divider_color_dark_theme
}

/** Light theme. */
internal class AttributeEmptyLayout : AttributeLayout {
    /**
     * Follows the light theme's main text colour, as the default layout does for the dark theme.
     */
    override fun textColorRes(): Int = ShoppingTheme.LIGHT.mainTextColor
    override fun arrowTintColor(): Int = ShoppingResources.color.fw_shopping__arrows_color
    override fun dividerColorRes(): Int = ShoppingResources.color.fw_shopping__divider_color_light_theme
}
