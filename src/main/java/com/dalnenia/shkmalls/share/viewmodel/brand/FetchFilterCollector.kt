/*
 * Lets only Fetch inputs through to the wrapped collector, as the instance received; other values,
 * null included, never reach it.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

class FetchFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BrandDetailViewModel.BrandDetailInput.Fetch) {
            downstream.emit(value)
        }
    }
}
