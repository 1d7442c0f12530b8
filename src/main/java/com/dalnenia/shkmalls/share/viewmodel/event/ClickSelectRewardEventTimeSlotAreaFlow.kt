/*
 * Narrows an input flow to its ClickSelectRewardEventTimeSlotArea values, like filterIsInstance,
 * using a ClickSelectRewardEventTimeSlotAreaCollector for each collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickSelectRewardEventTimeSlotArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickSelectRewardEventTimeSlotAreaFlow(
    private val upstream: Flow<RewardEventDetailInput>
) : Flow<ClickSelectRewardEventTimeSlotArea> {
    override suspend fun collect(collector: FlowCollector<ClickSelectRewardEventTimeSlotArea>) {
        // Every collect call builds a new filtering collector and restarts the cold upstream. This
        // call completes when the upstream completes.
        upstream.collect(ClickSelectRewardEventTimeSlotAreaCollector(collector))
    }
}
