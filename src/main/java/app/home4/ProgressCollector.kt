/*
 * Sets the refreshing flag from Primary progress events only; null and every other event type
 * leave it unchanged.
 */
package app.home4

import androidx.compose.runtime.MutableState
import events.ProgressEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(
    private val refreshing: MutableState<Boolean>
) : FlowCollector<ProgressEvent?> {
    override suspend fun emit(value: ProgressEvent?) {
        if (value is ProgressEvent.Primary) {
            refreshing.value = value.isLoading
        }
    }
}
