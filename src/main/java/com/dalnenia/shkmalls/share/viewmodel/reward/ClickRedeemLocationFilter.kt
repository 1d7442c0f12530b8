/*
 * Narrows a stream of reward detail inputs to its ClickRedeemLocation values, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickRedeemLocationFilter(private val upstream: Flow<RewardDetailViewModel.RewardDetailInput>): Flow<RewardDetailViewModel.RewardDetailInput.ClickRedeemLocation> {

    override suspend fun collect(collector: FlowCollector<RewardDetailViewModel.RewardDetailInput.ClickRedeemLocation>) {
        // Each collect call starts a new upstream collection through a new collector.
        upstream.collect(ClickRedeemLocationFilterCollector<Any?>(collector))
    }
}
