/*
 * Exposes only the ClickShop inputs of an input flow by collecting the upstream through
 * ClickShopCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickShopFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>,
) : Flow<PribeZaViewModel.PribeZaInput.ClickShop> {
    override suspend fun collect(collector: FlowCollector<PribeZaViewModel.PribeZaInput.ClickShop>) {
        // Each collect call starts its own upstream collection, and values keep their upstream
        // order.
        upstream.collect(ClickShopCollector(collector))
    }
}
