package com.zendevia.shopping.view

import com.zendevia.common.product.Product

/**
 * Represents a product key moment (PKM) that can be displayed to highlight a product.
 *
 * It includes the [Product] to be displayed and an action to perform when the key moment is clicked.
 *
 * @property product The product to be highlighted.
 * @property onClicked The listener to be called when the user clicks on the key moment view.
 */
data class ProductKeyMoment(
    val product: Product,
    val onClicked: () -> Unit
)
