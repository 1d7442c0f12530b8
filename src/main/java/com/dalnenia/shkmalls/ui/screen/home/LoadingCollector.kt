/*
 * Uses a Boolean flow only as a signal: any emission, true or false, ends the loading state.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

/** Clears [loading] when its flow emits. */
internal class LoadingCollector(
    private val loading: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        loading.value = false
    }
}
