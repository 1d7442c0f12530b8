/*
 * Forwards to the downstream collector only values that are ClickBookMark instances; every other
 * value, null included, is dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.event

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel.RewardEventDetailInput.ClickBookMark
import kotlinx.coroutines.flow.FlowCollector

class ClickBookMarkFilterCollector<T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ClickBookMark) {
            downstream.emit(value)
        }
    }

}
