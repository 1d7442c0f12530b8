/*
 * Forwards FetchLinkState inputs unchanged to the wrapped collector and drops every other value,
 * null included, without emitting anything.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

class FetchLinkStateFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BrandDetailViewModel.BrandDetailInput.FetchLinkState) {
            downstream.emit(value)
        }
    }
}
