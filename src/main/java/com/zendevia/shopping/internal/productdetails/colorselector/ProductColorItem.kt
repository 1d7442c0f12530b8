/*
 * Describes one swatch: its color option, optional image, selection and availability flags, and
 * the style that supplies its selected background and unavailable overlay.
 */
package com.zendevia.shopping.internal.productdetails.colorselector

import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnitOption

data class ProductColorItem(
    val colorOption: ProductUnitOption,


    val image: ProductImage?,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val themedResources: ColorSwatchStyle,
) {
    companion object {
        internal val DEFAULT_CREATOR: ColorSwatchStyle = DarkColorSwatchStyle()
        internal val ALTERNATE_CREATOR: ColorSwatchStyle = LightColorSwatchStyle()
    }
}
