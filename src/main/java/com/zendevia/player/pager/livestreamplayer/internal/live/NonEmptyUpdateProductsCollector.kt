/*
 * Forwards each non-empty product list to the downstream collector as it is, and discards empty
 * lists without emitting anything.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyUpdateProductsCollector(
    private val downstream: FlowCollector<List<Product>>
) : FlowCollector<List<Product>> {
    override suspend fun emit(value: List<Product>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
