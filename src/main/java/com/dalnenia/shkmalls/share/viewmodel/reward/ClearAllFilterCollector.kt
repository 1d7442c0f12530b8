/*
 * Narrows a stream of reward list inputs to clear-all-filter events, passing those to a narrower
 * downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import kotlinx.coroutines.flow.FlowCollector

class ClearAllFilterCollector(private val downstream: FlowCollector<RewardListInput.ClearAllFilter>) :
    FlowCollector<RewardListInput> {

    override suspend fun emit(value: RewardListInput) {
        // Every other input kind returns without emitting, so downstream only ever sees
        // ClearAllFilter values.
        if (value is RewardListInput.ClearAllFilter) {
            downstream.emit(value)
        }
    }
}
