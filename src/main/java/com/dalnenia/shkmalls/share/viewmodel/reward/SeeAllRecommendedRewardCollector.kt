/*
 * Hands the wrapped collector only values that are SeeAllRecommendedReward inputs; any other
 * value, null included, is dropped without error or signal.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class SeeAllRecommendedRewardCollector<T>(private val collector: FlowCollector<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RewardLandingViewModel.RewardLandingInput.SeeAllRecommendedReward) {
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<RewardLandingViewModel.RewardLandingInput.SeeAllRecommendedReward>).emit(value)
        }
    }
}
