/*
 * Passes downstream only HomeV2ViewModel.HomeEvent.ClickToNavigation instances, and drops every
 * other value without raising an error.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class ClickToNavigationFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is HomeV2ViewModel.HomeEvent.ClickToNavigation) downstream.emit(value)
    }
}
