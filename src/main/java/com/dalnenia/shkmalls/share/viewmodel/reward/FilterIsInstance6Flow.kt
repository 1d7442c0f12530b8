/*
 * Exposes only the ClickRewardCategory inputs of an upstream RewardLandingInput flow; each collect
 * subscribes upstream anew through a FilterIsInstance6Collector that wraps the downstream
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance6Flow(val cinterop: Flow<RewardLandingViewModel.RewardLandingInput>) : Flow<RewardLandingViewModel.RewardLandingInput.ClickRewardCategory> {
    override suspend fun collect(collector: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickRewardCategory>) = cinterop.collect(FilterIsInstance6Collector(collector))
}
