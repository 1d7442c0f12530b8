/*
 * Narrows a stream of inputs to ClickQueue values and silently drops every other value.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.FlowCollector

class ClickQueueFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Pass on only ClickQueue inputs
        if (value is ShopDetailViewModel.ShopDetailInput.ClickQueue) {
            // The forward runs in the emitter's coroutine.
            downstream.emit(value)
        }
    }
}
