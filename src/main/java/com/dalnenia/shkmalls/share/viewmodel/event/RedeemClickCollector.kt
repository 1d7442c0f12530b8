package com.dalnenia.shkmalls.share.viewmodel.event

import kotlinx.coroutines.flow.FlowCollector

// Passes only redeem clicks on to the downstream collector.
class RedeemClickCollector(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any other value, including null, is dropped silently rather than passed downstream.
        when(value){
            is RewardEventDetailViewModel.RewardEventDetailInput.OnRedeemClicked -> {
                downstream.emit(value)
            }
        }
    }
}
