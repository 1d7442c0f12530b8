/*
 * Passes downstream only values that are HomeV2ViewModel.HomeEvent.ClickShortcut instances, and
 * drops every other value silently.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import kotlinx.coroutines.flow.FlowCollector

class ClickShortcutFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is HomeV2ViewModel.HomeEvent.ClickShortcut) downstream.emit(value)
    }
}
