/*
 * Forwards only MyCampaignViewModelInput.SelectFilter values to the wrapped collector; other
 * values and null are skipped, so the downstream collector never receives them.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

class SelectFilterCollector(
    private val collector: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MyCampaignViewModel.MyCampaignViewModelInput.SelectFilter){
            collector.emit(value)
        }
    }
}
