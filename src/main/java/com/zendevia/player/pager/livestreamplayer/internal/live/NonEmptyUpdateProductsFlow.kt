/*
 * Wraps an upstream product-list flow so that each collection filters out empty lists before they
 * reach the given collector.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyUpdateProductsFlow(
    private val upstream: Flow<List<Product>>
) : Flow<List<Product>> {
    override suspend fun collect(collector: FlowCollector<List<Product>>) {
        upstream.collect(NonEmptyUpdateProductsCollector(collector))
    }
}
