package com.zendevia.shopping

import android.content.Context
import com.zendevia.common.dpToPx
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.shopping.view.productcards.FwProductCardView

/**
 * Sealed, so a when over these options can be exhaustive: Custom supplies its own view and sizes,
 * while Default configures the built-in card.
 */
sealed class ProductCardsOptions {

    /**
     * Custom configuration option for the product card when using `customViewProvider`.
     *
     * @param widthPx Width size in pixels.
     * @param heightPx Height size in pixels.
     * @param spaceBetweenItems Horizontal space between two items.
     * @param cardViewStartEndPadding Padding at the start and end of the carousel.
     * @param customViewProvider Function that provides the [FwProductCardView].
     */
    class Custom(
        val widthPx: Int,
        val heightPx: Int,
        val spaceBetweenItems: Int,
        val cardViewStartEndPadding: Int,
        val customViewProvider: () -> FwProductCardView
    ) : ProductCardsOptions()

    /**
     * Default fwProductCard view with optional configurations.
     *
     * @param ctaButtonText Call to action button Text.
     * @param isCtaVisible Enables or disables the call to action button.
     * @param isPriceVisible Enables or disables the price.
     * @param cornerRadius product card corner radius.
     * @param ctaButtonStyle call to action Button style.
     * @param width product card width.
     * @param height product card height.
     * @param backgroundColor product card background color.
     * @param iconConfiguration product card icon configuration.
     * @param nameLabel name label configuration.
     * @param priceConfiguration price configuration.
     */
    class Default(
        val ctaButtonText: Text = Text.SHOP_NOW,
        val isCtaVisible: Boolean = true,
        val isPriceVisible: Boolean = true,
        val cornerRadius: Float? = null,
        val ctaButtonStyle: ProductCardCTAButtonStyle? = null,
        val width: Int? = null,
        val height: Int? = null,
        val backgroundColor: Int? = null,
        val iconConfiguration: ProductCardIconConfiguration? = null,
        val nameLabel: ProductCardLabelConfiguration? = null,
        val priceConfiguration: ProductCardPriceConfiguration? = null
    ) : ProductCardsOptions() {
        companion object {
            /**
             * Default corner radius for the card: 4dp converted to pixels.
             */
            val DEFAULT_CORNER_RADIUS_DP: Float by lazy {
                // Resolved lazily on first read, so the DI scope must hold a Context by then;
                // otherwise this throws IllegalStateException and the next read tries again.
                val context = GlobalDiScope.provide(createKey("", Context::class.java), ParametersHolder())
                    ?: throw IllegalStateException("No value found for type ${Context::class.java}")
                // The result is in pixels despite the DP suffix, and the first resolved context
                // fixes it; later density changes are not picked up.
                4f.dpToPx(context as Context).toFloat()
            }
        }
    }

    /**
     * FwProductCard view call to action Button Text Types
     */
    enum class Text {
        SHOP_NOW,
        BUY_NOW
    }
}
