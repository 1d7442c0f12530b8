package com.zendevia.shopping

import android.graphics.Typeface

/**
 * Options to customise the appearance of the CTA button on shopping views that have one.
 *
 * @property text Sets the text and will determine the label on the button.
 * @property textColor Sets the color of the button label text.
 * @property backgroundColor Sets the background color of the button.
 * @property fontSize Sets the size of the button label text.
 * @property typeface Sets the typeface/font of the button label text.
 * @property loaderColor Sets the color of the loading spinner on the button (when the button is in a waiting state).
 */
data class ShoppingCtaButtonOptions(
    val text: Text = Text.ADD_TO_CART,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val fontSize: Float? = null,
    val typeface: Typeface? = null,
    val loaderColor: Int = DEFAULT_LOADER_COLOR,
) {
    /**
     * Labels the CTA button can show; the default constructor value is ADD_TO_CART.
     */
    enum class Text {
        ADD_TO_CART,
        SHOP_NOW,
        NONE,
    }

    companion object {
        /**
         * The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt() keeps the low
         * 32 bits, giving the negative Int form Android color ints use.
         */
        const val DEFAULT_LOADER_COLOR = 0xFFF84D5F.toInt()
    }
}
