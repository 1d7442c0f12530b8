/*
 * Immutable UI state: the ordered item list that the fragment submits to the adapter.
 */
package com.zendevia.shopping.internal.productdetails

internal data class ProductDetailsState(
    val items: List<ProductDetailsItem>
)
