/*
 * Exposes only the Fetch inputs of an input flow by collecting the upstream through
 * FetchCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFlow(
    private val upstream: Flow<PribeZaViewModel.PribeZaInput>,
) : Flow<PribeZaViewModel.PribeZaInput.Fetch> {
    override suspend fun collect(collector: FlowCollector<PribeZaViewModel.PribeZaInput.Fetch>) {
        // Each collect call starts its own upstream collection, and values keep their upstream
        // order.
        upstream.collect(FetchCollector(collector))
    }
}
