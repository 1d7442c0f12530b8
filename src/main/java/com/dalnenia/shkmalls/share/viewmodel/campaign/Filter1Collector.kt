/*
 * Forwards a value downstream only while the view model's enabled state is true when that value
 * arrives.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

class Filter1Collector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: MyCampaignViewModelImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The state is read for each value, not captured when the collector is built.
        if (viewModel.campaignLogic.enabledState.value) {
            downstream.emit(value)
        }
    }
}
