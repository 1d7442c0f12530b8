/*
 * Narrows a stream of RewardLandingInput events to ClickExploreAllReward: every emitted value is
 * type-checked, and only matching ones reach the wrapped cinterop collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance8Collector(val cinterop: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickExploreAllReward>) : FlowCollector<RewardLandingViewModel.RewardLandingInput> {
    override suspend fun emit(value: RewardLandingViewModel.RewardLandingInput) {
        if (value is RewardLandingViewModel.RewardLandingInput.ClickExploreAllReward)
            cinterop.emit(value)
    }
}
