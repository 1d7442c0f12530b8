/*
 * Forwards to the downstream collector only values that are SelectRewardEventDate instances, in
 * upstream order; every other value, null included, is dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.SelectRewardEventDate
import kotlinx.coroutines.flow.FlowCollector

class SelectRewardEventDateFilterCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is SelectRewardEventDate) {
            downstream.emit(value)
        }
    }

}
