/*
 * Narrows a nullable reward-detail input flow to AddRedeemQty events by routing each collection of
 * the upstream through AddRedeemQtyCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddRedeemQtyFlow(
    private val upstream: Flow<RewardDetailInput?>
) : Flow<RewardDetailInput.AddRedeemQty> {

    override suspend fun collect(collector: FlowCollector<RewardDetailInput.AddRedeemQty>) {
        // Each call starts a new collection of upstream and suspends until that upstream
        // completes.
        upstream.collect(AddRedeemQtyCollector(collector))
    }

}
