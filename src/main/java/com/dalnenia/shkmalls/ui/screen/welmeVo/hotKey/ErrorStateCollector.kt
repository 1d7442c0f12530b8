package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.data.abstract_.Output

import kotlinx.coroutines.flow.FlowCollector

/** Stores every error emitted by a flow in [state]. */
internal class ErrorStateCollector(
    private val state: MutableState<Output.Error?>,
) : FlowCollector<Output.Error?> {
    /**
     * Each emission replaces the stored error, so emitting null clears the error box.
     */
    override suspend fun emit(value: Output.Error?) {
        state.value = value
    }
}
