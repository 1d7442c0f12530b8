/*
 * Forwards only HomeEvent.Fetch values to the wrapped collector; all other emissions are dropped
 * without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class FetchEventCollector(private val collector: FlowCollector<Any>): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeV2ViewModel.HomeEvent.Fetch) collector.emit(value)
    }
}
