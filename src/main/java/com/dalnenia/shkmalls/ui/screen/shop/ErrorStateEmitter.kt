/*
 * Collector that hands every emitted error, null included, to setErrorState along with the Compose
 * state it holds.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorStateEmitter(
    private val state: MutableState<Output.Error?>
) : FlowCollector<Output.Error?> {
    override suspend fun emit(value: Output.Error?) = setErrorState(state, value)
}
