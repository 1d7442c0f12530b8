/*
 * Narrows a stream of RewardLandingInput events to ClickRewardCategory: every emitted value is
 * type-checked, and only matching ones reach the wrapped cinterop collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance6Collector(val cinterop: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickRewardCategory>) : FlowCollector<RewardLandingViewModel.RewardLandingInput> {
    override suspend fun emit(value: RewardLandingViewModel.RewardLandingInput) {
        if (value is RewardLandingViewModel.RewardLandingInput.ClickRewardCategory)
            cinterop.emit(value)
    }
}
