/*
 * For each sort option the source sends, emits whether the logic's current sorting is the same
 * object as its default sorting, compared by reference (===).
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import campaign.CampaignSortOption

internal class SortingIsDefaultFlow(
    private val source: Flow<CampaignSortOption>,
    private val viewModel: MyCampaignViewModelImpl,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        source.collect(
            SortingIsDefaultCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
