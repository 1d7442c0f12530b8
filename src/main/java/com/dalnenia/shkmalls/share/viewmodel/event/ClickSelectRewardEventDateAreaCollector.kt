/*
 * Forwards only ClickSelectRewardEventDateArea inputs to a wrapped collector and silently discards
 * every other RewardEventDetailInput value.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickSelectRewardEventDateArea
import kotlinx.coroutines.flow.FlowCollector

class ClickSelectRewardEventDateAreaCollector(
    private val collector: FlowCollector<ClickSelectRewardEventDateArea>
) : FlowCollector<RewardEventDetailInput> {
    override suspend fun emit(value: RewardEventDetailInput) {
        // The smart cast makes value usable as a ClickSelectRewardEventDateArea. Other inputs
        // return without touching the downstream collector.
        if (value is ClickSelectRewardEventDateArea) {
            collector.emit(value)
        }
    }
}
