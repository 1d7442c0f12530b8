/*
 * Writes each Language value collected from a flow into a Compose state, replacing the previous
 * value.
 */
package app.ui.base

import androidx.compose.runtime.MutableState
import app.config3.Language
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateSink(
    private val errorState: MutableState<Language>
) : FlowCollector<Language> {

    override suspend fun emit(value: Language) {
        errorState.value = value
    }

}
