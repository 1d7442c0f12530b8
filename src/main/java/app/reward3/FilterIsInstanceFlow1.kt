/*
 * Narrows a shared stream of untyped values to ClickFilter events; each collect call wraps the
 * caller's collector in a new filtering collector and subscribes it to the upstream.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Passes on only the upstream events of one UiEvent type.
class FilterIsInstanceFlow1(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector1<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector1<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and non-matching values fail this check and are dropped.
            if (value is BaseRewardViewModel.UiEvent.ClickFilter) {
                downstream.emit(value)
            }
        }
    }
}
