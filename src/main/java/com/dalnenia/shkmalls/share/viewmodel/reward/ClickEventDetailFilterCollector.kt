/*
 * Forwards a value to the wrapped collector only when it is a
 * RewardLandingViewModel.RewardLandingInput.ClickEventDetail, so null and all other inputs are
 * dropped silently.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

class ClickEventDetailFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RewardLandingViewModel.RewardLandingInput.ClickEventDetail) {
            downstream.emit(value)
        }
    }
}
