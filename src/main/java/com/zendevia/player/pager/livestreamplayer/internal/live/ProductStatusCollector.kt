/*
 * Turns each product list into a UI action: the first list prepares shopping and sets
 * wasShoppingInit, and every later list becomes an update.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.FlowCollector

internal class ProductStatusCollector(private val viewModel: LiveViewModel) : FlowCollector<List<Product>> {

    override suspend fun emit(value: List<Product>) {
        viewModel.sendUiAction(
            if (viewModel.wasShoppingInit) {
                LiveUiAction.UpdateShoppingProducts(value)
            } else {
                // The flag is set only on this branch, so PrepareShopping is sent at most once
                // while the flag stays true.
                viewModel.wasShoppingInit = true
                LiveUiAction.PrepareShopping(products = value)
            }
        )
    }
}
