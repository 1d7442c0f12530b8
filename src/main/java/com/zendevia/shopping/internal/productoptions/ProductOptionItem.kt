/*
 * Describes one selectable option row. The companion holds one light and one dark resource
 * instance, which all items share.
 */
package com.zendevia.shopping.internal.productoptions

import com.zendevia.shopping.internal.ProductAttribute

internal data class ProductOptionItem(
    val attribute: ProductAttribute,
    val value: String,
    val isSelected: Boolean,
    val isAvailable: Boolean,
    val themedResources: ThemedResources
) {
    companion object {
        val lightResources = LightThemedResources()
        val darkResources = DarkThemedResources()
    }
}
