package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class ClickPribeZaFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The is-check also admits subtypes of ClickPribeZa, not just the exact class.
        if (value is RewardLandingViewModel.RewardLandingInput.ClickPribeZa) {
            downstream.emit(value)
        }
    }
}
