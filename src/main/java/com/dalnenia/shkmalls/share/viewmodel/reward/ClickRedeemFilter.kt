/*
 * Narrows a stream of reward detail inputs to its ClickRedeem values, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickRedeemFilter(private val upstream: Flow<RewardDetailViewModel.RewardDetailInput>): Flow<RewardDetailViewModel.RewardDetailInput.ClickRedeem> {

    override suspend fun collect(collector: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickRedeem>) {
        // Each collect call starts a new upstream collection through a new collector.
        upstream.collect(ClickRedeemFilterCollector<Any?>(collector))
    }
}
