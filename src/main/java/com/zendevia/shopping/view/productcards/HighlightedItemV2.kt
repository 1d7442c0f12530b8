/*
 * Holds the display-ready texts and flags for one highlighted product card. Equality and hashing
 * are written by hand so that they cover every shown field but not the wrapped product. Two items
 * built from different product objects with the same shown values therefore compare equal.
 */
package com.zendevia.shopping.view.productcards

import com.zendevia.common.product.Product

public data class HighlightedItemV2(
    val id: String,
    val url: String?,
    val name: String,
    val price: String?,
    val originalPrice: String?,
    val discount: String?,
    val isAvailable: Boolean,
    val hidePrice: Boolean,
    val product: Product,
) {
    // The product is deliberately left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as HighlightedItemV2

        if (id != other.id) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (originalPrice != other.originalPrice) return false
        if (discount != other.discount) return false
        if (isAvailable != other.isAvailable) return false
        if (hidePrice != other.hidePrice) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same eight fields that equals compares, so equal items always share a hash;
        // a null field adds 0.
        var result = id.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + hidePrice.hashCode()
        return result
    }
}
