/*
 * Copies each emitted value into uiState; null passes through and clears the state, and any value
 * that is not a BlockLoadState throws ClassCastException.
 */
package app.home4

import androidx.compose.runtime.MutableState
import app.state.BlockLoadState
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector<T>(
    private val uiState: MutableState<BlockLoadState?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        uiState.value = value as BlockLoadState?
    }
}
