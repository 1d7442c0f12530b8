/*
 * Forwards only ClickEventImage inputs to a wrapped collector and silently discards every other
 * RewardEventDetailInput value.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickEventImage
import kotlinx.coroutines.flow.FlowCollector

class ClickEventImageCollector(
    private val collector: FlowCollector<ClickEventImage>
) : FlowCollector<RewardEventDetailInput> {
    override suspend fun emit(value: RewardEventDetailInput) {
        // The smart cast to ClickEventImage lets the value pass to the narrower collector.
        // Non-matching inputs return at once without emitting.
        if (value is ClickEventImage) {
            collector.emit(value)
        }
    }
}
