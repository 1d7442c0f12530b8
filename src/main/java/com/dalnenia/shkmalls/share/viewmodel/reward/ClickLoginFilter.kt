/*
 * Narrows a stream of reward detail inputs to its ClickLogin values, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickLoginFilter(private val upstream: Flow<RewardDetailViewModel.RewardDetailInput>): Flow<RewardDetailViewModel.RewardDetailInput.ClickLogin> {

    override suspend fun collect(collector: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickLogin>) {
        // Each collect call starts a new upstream collection through a new collector.
        upstream.collect(ClickLoginFilterCollector<Any?>(collector))
    }
}
