/*
 * Lets only MyCampaignViewModelInput.SelectSorting values reach the wrapped collector; all other
 * values, including null, are dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

class SelectSortingFilterCollector(
    private val collector: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MyCampaignViewModel.MyCampaignViewModelInput.SelectSorting){
            collector.emit(value)
        }
    }
}
