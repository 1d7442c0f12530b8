/*
 * Forwards only MyCampaignViewModelInput.SelectTab values to the wrapped collector; every other
 * value, null included, is ignored.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

class SelectTabCollector(
    private val collector: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MyCampaignViewModel.MyCampaignViewModelInput.SelectTab){
            collector.emit(value)
        }
    }
}
