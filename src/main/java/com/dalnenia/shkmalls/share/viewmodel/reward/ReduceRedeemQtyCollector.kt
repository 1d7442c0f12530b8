/*
 * Forwards only ReduceRedeemQty inputs from a nullable reward-detail stream to the wrapped
 * collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.FlowCollector

class ReduceRedeemQtyCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<RewardDetailInput?> {

    override suspend fun emit(value: RewardDetailInput?) {
        // Nulls and other input types fail this check and are dropped without emitting.
        if (value is RewardDetailInput.ReduceRedeemQty)
            downstream.emit(
                value as T
            )
    }
}
