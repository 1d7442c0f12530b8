/*
 * Narrows the input flow to its Fetch events by wrapping each subscriber in a FetchCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFlow(
    private val upstream: Flow<BrandDetailViewModel.BrandDetailInput>,
) : Flow<BrandDetailViewModel.BrandDetailInput.Fetch> {

    override suspend fun collect(
        collector: FlowCollector<BrandDetailViewModel.BrandDetailInput.Fetch>,
    ) {
        // Suspends until the upstream finishes, and failures or cancellation from either side
        // propagate unchanged.
        upstream.collect(FetchCollector(collector))
    }
}
