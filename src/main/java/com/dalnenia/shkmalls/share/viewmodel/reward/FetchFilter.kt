/*
 * Narrows a stream of reward detail inputs to its Fetch values, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchFilter(private val upstream: Flow<RewardDetailViewModel.RewardDetailInput>): Flow<RewardDetailViewModel.RewardDetailInput.Fetch> {

    override suspend fun collect(collector: FlowCollector<RewardDetailViewModel.RewardDetailInput.Fetch>) {
        // Each collect call starts a new upstream collection through a new collector.
        upstream.collect(FetchFilterCollector<Any?>(collector))
    }
}
