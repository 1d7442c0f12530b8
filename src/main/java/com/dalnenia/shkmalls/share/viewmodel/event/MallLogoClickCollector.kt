package com.dalnenia.shkmalls.share.viewmodel.event

import kotlinx.coroutines.flow.FlowCollector

// Passes only mall logo clicks on to the downstream collector.
class MallLogoClickCollector (
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any other value, including null, is dropped silently rather than passed downstream.
        when(value){
            is RewardEventDetailViewModel.RewardEventDetailInput.MallLogoClicked -> {
                downstream.emit(value)
            }
        }
    }
}
