/*
 * Narrows the navigation flow to RewardDetail events by wrapping each subscriber in a
 * RewardDetailCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardDetailFlow(
    private val upstream: Flow<BrandDetailViewModel.BrandDetailNavigation>,
) : Flow<BrandDetailViewModel.BrandDetailNavigation.RewardDetail> {

    override suspend fun collect(
        collector: FlowCollector<BrandDetailViewModel.BrandDetailNavigation.RewardDetail>,
    ) {
        // Collection is cold: each new collector triggers a fresh upstream collection, which runs
        // until the upstream completes or fails.
        upstream.collect(RewardDetailCollector(collector))
    }
}
