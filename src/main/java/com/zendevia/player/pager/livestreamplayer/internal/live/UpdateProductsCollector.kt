/*
 * Replaces the view model's product list with each incoming list, marking an entry disabled when
 * its id is in disabledEntityIds, then requests shopping hydration with the stored result.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UpdateProductsCollector(private val viewModel: LiveViewModel) :
    FlowCollector<List<Product>> {

    override suspend fun emit(value: List<Product>) {
        viewModel.products.update { value.map { it.copy(disabled = it.id in viewModel.disabledEntityIds) } }
        viewModel.sendUiAction(LiveUiAction.RequestShoppingHydration(viewModel.products.value))
    }
}
