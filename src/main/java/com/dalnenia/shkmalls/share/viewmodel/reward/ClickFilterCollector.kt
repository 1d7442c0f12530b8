/*
 * Narrows a stream of reward list inputs to filter clicks, passing those to a narrower downstream
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import kotlinx.coroutines.flow.FlowCollector

class ClickFilterCollector(private val downstream: FlowCollector<RewardListInput.ClickFilter>) :
    FlowCollector<RewardListInput> {

    override suspend fun emit(value: RewardListInput) {
        // Every other input kind returns without emitting, so downstream only ever sees
        // ClickFilter values.
        if (value is RewardListInput.ClickFilter) {
            downstream.emit(value)
        }
    }
}
