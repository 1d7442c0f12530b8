/*
 * Opens a product's details on top of the current screen stack: the state is rebuilt for that
 * product, the screen is pushed, and then DismissEvent is emitted.
 */
package com.zendevia.shopping.internal.shared

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.update

internal class SelectProductDetailsAction(
    private val store: ShoppingViewModel,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        val startState = store.buildStateForProduct(product)
        store.stateMutable.update { startState }
        store.setScreen(ScreenType.PRODUCT_DETAILS, addToCurrentStack = true)
        store.emitEffect(DismissEvent.INSTANCE)
    }
}
