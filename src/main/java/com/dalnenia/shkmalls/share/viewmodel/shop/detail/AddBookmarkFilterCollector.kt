/*
 * Narrows a stream of inputs to AddBookmark values and silently drops every other value.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import kotlinx.coroutines.flow.FlowCollector

class AddBookmarkFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Pass on only AddBookmark inputs
        if (value is ShopDetailViewModel.ShopDetailInput.AddBookmark) {
            // The forward runs in the emitter's coroutine.
            downstream.emit(value)
        }
    }
}
