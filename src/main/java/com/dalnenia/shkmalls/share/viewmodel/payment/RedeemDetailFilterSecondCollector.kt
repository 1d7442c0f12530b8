/*
 * Passes a value downstream only when it is an InitRewardRedeemDetail input, the same check
 * RedeemDetailFilterCollector makes; other values are dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

class RedeemDetailFilterSecondCollector constructor(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemDetail) {
            downstream.emit(value)
        }
    }
}
