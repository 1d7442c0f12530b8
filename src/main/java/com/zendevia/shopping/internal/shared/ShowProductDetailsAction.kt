/*
 * Shows a product's details as a fresh start: the state is replaced, the back stack is cleared,
 * and the screen is set without a back-stack entry, followed by DismissEvent.
 */
package com.zendevia.shopping.internal.shared

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.update

internal class ShowProductDetailsAction(
    private val store: ShoppingViewModel,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        store.stateMutable.update {
            store.stateForProduct(product)
        }
        store.backStack.clear()
        store.setScreen(ScreenType.PRODUCT_DETAILS, addToBackStack = false)
        store.emitEffect(DismissEvent)
    }
}
