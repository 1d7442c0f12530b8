/*
 * Narrows the navigation flow to RewardSeeAll events by wrapping each subscriber in a
 * RewardSeeAllCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardSeeAllFlow(
    private val upstream: Flow<BrandDetailViewModel.BrandDetailNavigation>,
) : Flow<BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll> {

    override suspend fun collect(
        collector: FlowCollector<BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll>,
    ) {
        // Suspends for as long as the upstream emits, and upstream errors and cancellation reach
        // the caller unchanged.
        upstream.collect(RewardSeeAllCollector(collector))
    }
}
