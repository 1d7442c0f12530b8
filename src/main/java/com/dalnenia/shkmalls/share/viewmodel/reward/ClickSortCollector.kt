/*
 * Narrows a stream of reward list inputs to sort clicks, passing those to a narrower downstream
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import kotlinx.coroutines.flow.FlowCollector

class ClickSortCollector(private val downstream: FlowCollector<RewardListInput.ClickSort>) :
    FlowCollector<RewardListInput> {

    override suspend fun emit(value: RewardListInput) {
        // Every other input kind returns without emitting, so downstream only ever sees ClickSort
        // values.
        if (value is RewardListInput.ClickSort) {
            downstream.emit(value)
        }
    }
}
