/*
 * Forwards only SeeAllRewardTheme events from a shared upstream to whoever collects it, by
 * wrapping each collector in a filter that checks the type of every emitted value.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterIsInstanceFlow10(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector10<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector10<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Matches pass through unchanged, still typed as Any?.
            if (value is BaseRewardViewModel.UiEvent.SeeAllRewardTheme) {
                downstream.emit(value)
            }
        }
    }
}
