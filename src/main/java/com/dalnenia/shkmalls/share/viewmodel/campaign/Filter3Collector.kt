/*
 * Forwards a value downstream only when the campaign logic reports itself available at the moment
 * that value arrives.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

class Filter3Collector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: MyCampaignViewModelImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (viewModel.campaignLogic.isAvailable()) {
            downstream.emit(value)
        }
    }
}
