/*
 * Forwards only ClickLogin inputs to a wrapped collector and ignores every other
 * RewardEventDetailInput value.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickLogin
import kotlinx.coroutines.flow.FlowCollector

class ClickLoginCollector(
    private val collector: FlowCollector<ClickLogin>
) : FlowCollector<RewardEventDetailInput> {
    override suspend fun emit(value: RewardEventDetailInput) {
        // A successful check smart-casts value to ClickLogin. Emission then suspends until the
        // downstream collector returns.
        if (value is ClickLogin) {
            collector.emit(value)
        }
    }
}
