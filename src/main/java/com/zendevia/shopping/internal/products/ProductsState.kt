/*
 * Holds the product rows that the fragment copies into its adapter.
 */
package com.zendevia.shopping.internal.products

internal data class ProductsState(
    val productsItems: List<ProductListItem>,
)
