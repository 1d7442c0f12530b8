/*
 * Forwards downstream only values that are MyCampaignViewModelInput.ClickItem and drops the rest;
 * ClickItemFilterFlow2 creates one for each collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

internal class ClickItemFilterCollector2<T>(internal val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MyCampaignViewModel.MyCampaignViewModelInput.ClickItem) {
            downstream.emit(value)
        }
    }
}
