/*
 * Emits downstream only values that are RewardLandingInput.Fetch instances, so null and every
 * other input are dropped without any emission.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector15<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RewardLandingViewModel.RewardLandingInput.Fetch) {
            downstream.emit(value)
        }
    }
}
