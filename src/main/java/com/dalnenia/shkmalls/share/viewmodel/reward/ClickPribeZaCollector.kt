package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class ClickPribeZaCollector(private val downstream: FlowCollector<RewardListViewModel.RewardListInput.ClickPribeZa>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only ClickPribeZa values pass through; nulls and other inputs are silently dropped.
        when (value) {
            is RewardListViewModel.RewardListInput.ClickPribeZa ->  {
                downstream.emit(value)
            }
            else -> {}
        }
    }
}
