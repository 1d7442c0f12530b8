/*
 * Forwards only ClickSelectRewardEventTimeSlotArea inputs to a wrapped collector and ignores every
 * other RewardEventDetailInput value.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickSelectRewardEventTimeSlotArea
import kotlinx.coroutines.flow.FlowCollector

class ClickSelectRewardEventTimeSlotAreaCollector(
    private val collector: FlowCollector<ClickSelectRewardEventTimeSlotArea>
) : FlowCollector<RewardEventDetailInput> {
    override suspend fun emit(value: RewardEventDetailInput) {
        // Matching values are smart-cast and emitted. The upstream waits on this suspend call
        // until the downstream collector returns.
        if (value is ClickSelectRewardEventTimeSlotArea) {
            collector.emit(value)
        }
    }
}
