/*
 * Groups optional display strings for a price, original price and discount.
 */
package com.zendevia.shopping.internal

internal data class ProductPriceLabel(
    val price: String?,
    val originalPrice: String?,
    val discount: String?,
)
