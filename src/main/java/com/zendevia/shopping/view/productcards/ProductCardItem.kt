/*
 * Sealed type for card items with a product id and a position-based click callback.
 */
package com.zendevia.shopping.view.productcards

public sealed interface ProductCardItem {
    public val productId: String
    public val onItemClick: (Int) -> Unit
}
