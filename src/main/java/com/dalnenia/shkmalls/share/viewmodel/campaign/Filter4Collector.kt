/*
 * Forwards a value only while the enabled state is false, the exact inverse of the
 * Filter1Collector check.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

class Filter4Collector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: MyCampaignViewModelImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!viewModel.campaignLogic.enabledState.value) {
            downstream.emit(value)
        }
    }
}
