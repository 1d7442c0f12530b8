/*
 * Narrows a stream of reward list inputs to category clicks, passing those to a narrower
 * downstream collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel.RewardListInput
import kotlinx.coroutines.flow.FlowCollector

class ClickCategoryCollector(private val downstream: FlowCollector<RewardListInput.ClickCategory>) :
    FlowCollector<RewardListInput> {

    override suspend fun emit(value: RewardListInput) {
        // Every other input kind returns without emitting, so downstream only ever sees
        // ClickCategory values.
        if (value is RewardListInput.ClickCategory) {
            downstream.emit(value)
        }
    }
}
