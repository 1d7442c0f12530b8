/*
 * Forwards only AddRedeemQty inputs from a stream of nullable reward-detail inputs to the wrapped
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.FlowCollector

class AddRedeemQtyCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<RewardDetailInput?> {

    override suspend fun emit(value: RewardDetailInput?) {
        // Null fails this is-check as well, so nulls are dropped along with every other input
        // type.
        if (value is RewardDetailInput.AddRedeemQty)
            downstream.emit(
                value as T
            )
    }
}
