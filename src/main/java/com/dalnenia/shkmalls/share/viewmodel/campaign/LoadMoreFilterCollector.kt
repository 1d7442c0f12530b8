/*
 * Passes downstream only MyCampaignViewModelInput.LoadMore values, dropping any other input;
 * LoadMoreFilterFlow creates one for each collection it serves.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreFilterCollector<T>(internal val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MyCampaignViewModel.MyCampaignViewModelInput.LoadMore) {
            downstream.emit(value)
        }
    }
}
