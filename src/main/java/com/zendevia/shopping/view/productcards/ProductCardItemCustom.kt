/*
 * A card item built from ProductCardDetails, which exposes the details' product id as its own.
 */
package com.zendevia.shopping.view.productcards

public data class ProductCardItemCustom(
    public val productCardDetails: ProductCardDetails,
    override val onItemClick: (position: Int) -> Unit,
) : ProductCardItem {
    override val productId: String
        get() = productCardDetails.productId
}
