package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

internal class SortingIsDefaultCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: MyCampaignViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The emitted sort option only triggers a re-check of the logic's current state
        collector.emit(
            viewModel.campaignLogic
                .run {
                    // Reference identity, not equals: an equal but separately built option does
                    // not count as the default.
                    currentSorting.value === defaultSorting
                }
        )
    }
}
