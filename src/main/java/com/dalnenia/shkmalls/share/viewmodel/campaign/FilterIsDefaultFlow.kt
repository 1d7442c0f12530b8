/*
 * For each filter the source emits, emits whether the logic's current filter has no mall ids and
 * holds the default type by reference, not by equality.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import campaign.CampaignListFilterEntity

internal class FilterIsDefaultFlow(
    private val source: Flow<CampaignListFilterEntity>,
    private val viewModel: MyCampaignViewModelImpl,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        source.collect(
            FilterIsDefaultCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}
