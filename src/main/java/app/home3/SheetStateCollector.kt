/*
 * Mirrors each emitted boolean into the given state; in HomeScreen2 that state is sheetExpanded.
 */
package app.home3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class SheetStateCollector(private val offsetState: MutableState<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        offsetState.value = value
    }
}
