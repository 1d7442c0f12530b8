/*
 * Collects upstream through a SeeAllRecommendedRewardCollector, so downstream receives only its
 * SeeAllRecommendedReward inputs, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeeAllRecommendedRewardFlow(private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(SeeAllRecommendedRewardCollector<Any?>(collector))
}
