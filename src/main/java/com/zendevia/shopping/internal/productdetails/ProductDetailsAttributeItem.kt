/*
 * List item for one product attribute, with its title, subtitle, availability and the layout
 * resources used to draw it.
 */
package com.zendevia.shopping.internal.productdetails

import com.zendevia.shopping.internal.ProductAttribute

internal data class ProductDetailsAttributeItem(
    override val id: String,
    val attribute: ProductAttribute,
    val title: String,
    val subTitle: String,
    val isAvailable: Boolean,
    val themedResources: AttributeLayout
) : ProductDetailsItem {
    companion object {
        @JvmField
        val DEFAULT_LAYOUT = AttributeDefaultLayout()

        @JvmField
        val EMPTY_LAYOUT = AttributeEmptyLayout()
    }
}
