/*
 * Narrows a nullable reward-detail input flow to ReduceRedeemQty events by collecting upstream
 * through ReduceRedeemQtyCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReduceRedeemQtyFlow(
    private val upstream: Flow<RewardDetailInput?>
) : Flow<RewardDetailInput.ReduceRedeemQty> {

    override suspend fun collect(collector: FlowCollector<RewardDetailInput.ReduceRedeemQty>) {
        // This suspends until upstream completes, emitting each matching value as it arrives.
        upstream.collect(ReduceRedeemQtyCollector(collector))
    }

}
