/*
 * Forwards only SelectDefaultRedeemOption inputs from a nullable reward-detail stream to the
 * wrapped collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel.RewardDetailInput
import kotlinx.coroutines.flow.FlowCollector

class SelectDefaultRedeemOptionCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<RewardDetailInput?> {

    override suspend fun emit(value: RewardDetailInput?) {
        if (value is RewardDetailInput.SelectDefaultRedeemOption)
            // The cast is unchecked because T is erased, and SelectDefaultRedeemOptionFlow
            // supplies SelectDefaultRedeemOption as T.
            downstream.emit(
                value as T
            )
    }
}
