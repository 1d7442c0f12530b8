/*
 * Forwards only ClickLoginLater inputs to a wrapped collector and silently drops every other
 * RewardEventDetailInput value.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickLoginLater
import kotlinx.coroutines.flow.FlowCollector

class ClickLoginLaterCollector(
    private val collector: FlowCollector<ClickLoginLater>
) : FlowCollector<RewardEventDetailInput> {
    override suspend fun emit(value: RewardEventDetailInput) {
        // The type check both filters and smart-casts the value, so no explicit cast to
        // ClickLoginLater is needed.
        if (value is ClickLoginLater) {
            collector.emit(value)
        }
    }
}
