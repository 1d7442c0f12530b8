/*
 * Forwards to the downstream collector only values that are AddQuantity instances; every other
 * value, null included, is dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.AddQuantity
import kotlinx.coroutines.flow.FlowCollector

class AddQuantityFilterCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is AddQuantity) {
            downstream.emit(value)
        }
    }

}
