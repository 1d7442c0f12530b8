/*
 * Describes one product card: its text, price and call-to-action state, a click callback taking an
 * Int, and optional size, color and styling overrides that default to null. Theme-dependent
 * resource ids come from a ThemedResources returned by getThemedResources. That function returns
 * one of two objects that all cards share, so every card of the same theme holds the same
 * instance.
 */
package com.zendevia.shopping.view.productcards

import com.zendevia.shopping.ProductCardCTAButtonStyle
import com.zendevia.shopping.ProductCardIconConfiguration
import com.zendevia.shopping.ProductCardLabelConfiguration
import com.zendevia.shopping.ProductCardPriceConfiguration
import com.zendevia.shopping.ShoppingResources
import com.zendevia.uikit.UiKitResourceIds

/**
 * Because this is a data class, equals and hashCode include onItemClick, and a lambda compares by
 * identity, so two cards with identical fields but separately created lambdas are not equal.
 */
internal data class ProductCardItemDefault(
    override val productId: String,
    val productName: String,
    val priceLabel: String,
    val originalPriceLabel: String?,
    val productImageUrl: String?,
    val ctaLabel: String,
    val isCtaVisible: Boolean,
    val isPriceVisible: Boolean,
    override val onItemClick: (Int) -> Unit,
    val themedResources: ThemedResources,
    val cornerRadius: Float,
    val width: Int? = null,
    val height: Int? = null,
    val backgroundColor: Int? = null,
    val iconConfiguration: ProductCardIconConfiguration? = null,
    val nameLabel: ProductCardLabelConfiguration? = null,
    val ctaButtonStyle: ProductCardCTAButtonStyle? = null,
    val priceConfiguration: ProductCardPriceConfiguration? = null
) : ProductCardItem {

    interface ThemedResources {
        val backgroundDrawableRes: Int
        val textColorRes: Int
        val textOriginalPriceColorRes: Int
        val imagePlaceholderBackgroundDrawableRes: Int
        /**
         * In both implementations this holds a color resource id rather than a resolved color
         * value.
         */
        val imagePlaceholderTextColor: Int
    }

    companion object {
        /**
         * Returns the card resources for the dark or the light theme.
         */
        fun getThemedResources(isDark: Boolean): ThemedResources = if (isDark) darkThemedResources else lightThemedResources

        /**
         * Created once with the companion object and shared by every dark-themed card.
         */
        private val darkThemedResources = object : ThemedResources {
            override val backgroundDrawableRes: Int = ShoppingResources.drawable.fw_shopping__shape_bg_product_card_dark
            override val textColorRes: Int = UiKitResourceIds.color.fw__gnt_white
            override val textOriginalPriceColorRes: Int = ShoppingResources.color.fw_shopping__original_price_dark_theme
            override val imagePlaceholderBackgroundDrawableRes: Int =
                ShoppingResources.drawable.fw_shopping__product_placeholder_background_dark_theme
            override val imagePlaceholderTextColor: Int = UiKitResourceIds.color.fw__gnt_off_white
        }

        private val lightThemedResources = object : ThemedResources {
            override val backgroundDrawableRes: Int = ShoppingResources.drawable.fw_shopping__shape_bg_product_card_light
            override val textColorRes: Int = UiKitResourceIds.color.fw__gray
            override val textOriginalPriceColorRes: Int = ShoppingResources.color.fw_shopping__original_price_light_theme
            override val imagePlaceholderBackgroundDrawableRes: Int =
                ShoppingResources.drawable.fw_shopping__product_placeholder_background_light_theme
            // Reuses the light text color, so placeholder text matches card text, and changing
            // textColorRes here changes both.
            override val imagePlaceholderTextColor: Int = textColorRes
        }
    }
}
