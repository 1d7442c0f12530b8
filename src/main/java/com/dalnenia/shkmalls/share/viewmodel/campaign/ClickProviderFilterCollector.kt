/*
 * Passes downstream only MyCampaignViewModelInput.ClickProvider values and drops all others;
 * ClickProviderFilterFlow wraps each collector it receives in one.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.FlowCollector

internal class ClickProviderFilterCollector<T>(internal val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is MyCampaignViewModel.MyCampaignViewModelInput.ClickProvider) {
            downstream.emit(value)
        }
    }
}
