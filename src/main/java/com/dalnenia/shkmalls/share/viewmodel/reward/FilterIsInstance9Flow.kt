/*
 * Exposes only the ClickExploreReward inputs of an upstream RewardLandingInput flow; each collect
 * subscribes upstream anew through a FilterIsInstance9Collector that wraps the downstream
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstance9Flow(val cinterop: Flow<RewardLandingViewModel.RewardLandingInput>) : Flow<RewardLandingViewModel.RewardLandingInput.ClickExploreReward> {
    override suspend fun collect(collector: FlowCollector<RewardLandingViewModel.RewardLandingInput.ClickExploreReward>) = cinterop.collect(FilterIsInstance9Collector(collector))
}
