/*
 * Holds the data for one product card, including its units and optional current and original
 * prices.
 */
package com.zendevia.shopping.view.productcards

public data class ProductCardDetails(
    val productId: String,
    val unitId: String,
    val units: List<UnitDetails>,
    val productImageUrl: String?,
    val productTitle: String,
    val price: Price?,
    val originalPrice: Price?,
    val description: String,
    val isAvailable: Boolean,
)
