/*
 * Narrows a stream of RewardLandingInput events to ClickExploreReward: every emitted value is
 * type-checked, and only matching ones reach the wrapped cinterop collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance9Collector(val cinterop: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickExploreReward>) : FlowCollector<RewardLandingViewModel.RewardLandingInput> {
    override suspend fun emit(value: RewardLandingViewModel.RewardLandingInput) {
        if (value is RewardLandingViewModel.RewardLandingInput.ClickExploreReward)
            cinterop.emit(value)
    }
}
