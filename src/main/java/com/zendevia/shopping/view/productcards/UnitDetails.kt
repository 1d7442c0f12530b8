/*
 * Pairs an optional unit id with its current and optional original price.
 */
package com.zendevia.shopping.view.productcards

data class UnitDetails(
    val id: String?,
    val price: Price,
    val originalPrice: Price?
)
