/*
 * Passes only CheckLocalReferrer events on to the wrapped collector and silently drops every other
 * value.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class CheckLocalReferrerCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is HomeV2ViewModel.HomeEvent.CheckLocalReferrer) downstream.emit(value)
    }
}
