/*
 * Passes a value on only when the user logic reports no logged-in user, checked again at each
 * emission; other values are dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

class Filter2Collector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: MyCampaignViewModelImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!viewModel.campaignLogic.userLogic.value.isLoggedIn()) {
            downstream.emit(value)
        }
    }
}
