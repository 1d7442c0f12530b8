/*
 * Passes LinkAccount inputs through to the wrapped collector as received; any other value, null
 * included, is dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

class LinkAccountFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BrandDetailViewModel.BrandDetailInput.LinkAccount) {
            downstream.emit(value)
        }
    }
}
