/*
 * Exposes only the ClickMall inputs of an upstream RewardLandingInput flow; each collect
 * subscribes upstream anew through a FilterIsInstance7Collector that wraps the downstream
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance7Flow(val cinterop: Flow<RewardLandingViewModel.RewardLandingInput>) : Flow<RewardLandingViewModel.RewardLandingInput.ClickMall> {
    override suspend fun collect(collector: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickMall>) = cinterop.collect(FilterIsInstance7Collector(collector))
}
