/*
 * Narrows a stream of RewardLandingInput events to ClickMall: every emitted value is type-checked,
 * and only matching ones reach the wrapped cinterop collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance7Collector(val cinterop: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickMall>) : FlowCollector<RewardLandingViewModel.RewardLandingInput> {
    override suspend fun emit(value: RewardLandingViewModel.RewardLandingInput) {
        if (value is RewardLandingViewModel.RewardLandingInput.ClickMall)
            cinterop.emit(value)
    }
}
