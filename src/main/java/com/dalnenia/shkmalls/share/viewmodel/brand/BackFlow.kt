/*
 * Turns a navigation flow into a flow of only Back values by wrapping each subscriber in a
 * BackCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackFlow(
    private val upstream: Flow<BrandDetailViewModel.BrandDetailNavigation>,
) : Flow<BrandDetailViewModel.BrandDetailNavigation.Back> {

    override suspend fun collect(
        collector: FlowCollector<BrandDetailViewModel.BrandDetailNavigation.Back>,
    ) {
        // Each collect call starts a separate upstream collection, and upstream completion,
        // exceptions and cancellation pass straight through.
        upstream.collect(BackCollector(collector))
    }
}
