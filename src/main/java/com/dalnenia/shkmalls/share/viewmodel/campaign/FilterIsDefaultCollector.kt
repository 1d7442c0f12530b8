package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsDefaultCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: MyCampaignViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The emitted filter only triggers a re-check of the logic's current filter
        collector.emit(
            viewModel.campaignLogic.let {
                // Default only when mallIds is null (an empty list is not) and type is the very
                // defaultFilter instance.
                it.currentFilter.value.mallIds == null
                        && it.currentFilter.value.type === it.defaultFilter
            }
        )
    }
}
