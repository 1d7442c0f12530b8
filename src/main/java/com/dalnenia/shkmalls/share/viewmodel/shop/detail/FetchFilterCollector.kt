/*
 * Narrows a stream of inputs to Fetch values and silently drops the rest.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.FlowCollector

class FetchFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Pass on only Fetch inputs
        if (value is ShopDetailViewModel.ShopDetailInput.Fetch) {
            // The forward runs in the emitter's coroutine.
            downstream.emit(value)
        }
    }
}
