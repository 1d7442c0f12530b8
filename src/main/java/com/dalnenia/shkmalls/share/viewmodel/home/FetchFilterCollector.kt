/*
 * Passes downstream only HomeV2ViewModel.HomeEvent.Fetch instances, and drops every other value
 * without raising an error.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class FetchFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is HomeV2ViewModel.HomeEvent.Fetch) downstream.emit(value)
    }
}
