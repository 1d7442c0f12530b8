/*
 * Narrows a stream of reward list inputs to load-more requests, passing those to a narrower
 * downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreFilterCollector(private val downstream: FlowCollector<RewardListInput.LoadMore>) :
    FlowCollector<RewardListInput> {

    override suspend fun emit(value: RewardListInput) {
        // Every other input kind returns without emitting, so downstream only ever sees LoadMore
        // values.
        if (value is RewardListInput.LoadMore) {
            downstream.emit(value)
        }
    }
}
