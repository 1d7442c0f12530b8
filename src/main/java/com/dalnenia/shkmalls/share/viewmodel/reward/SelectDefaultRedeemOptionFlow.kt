/*
 * Narrows a nullable reward-detail input flow to SelectDefaultRedeemOption events, routing each
 * upstream collection through SelectDefaultRedeemOptionCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectDefaultRedeemOptionFlow(
    private val upstream: Flow<RewardDetailInput?>
) : Flow<RewardDetailInput.SelectDefaultRedeemOption> {

    override suspend fun collect(collector: FlowCollector<RewardDetailInput.SelectDefaultRedeemOption>) {
        // Each call starts a fresh upstream collection, and exceptions or cancellation from
        // upstream propagate to the caller.
        upstream.collect(SelectDefaultRedeemOptionCollector(collector))
    }

}
