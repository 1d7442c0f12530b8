/*
 * Writes each emitted value into flagState as a Boolean, so a null value becomes false, and a
 * non-Boolean value fails the cast.
 */
package app.home4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FlagCollector<T>(
    private val flagState: MutableState<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        flagState.value = (value as Boolean?) == true
    }
}
