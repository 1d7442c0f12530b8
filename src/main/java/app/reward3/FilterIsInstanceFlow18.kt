/*
 * Passes ClickRewardSearch events from a shared upstream on to the collector, dropping null and
 * other values, by subscribing a type-checking wrapper around the caller's collector.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterIsInstanceFlow18(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector18<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector18<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Matches are forwarded one at a time in upstream order.
            if (value is BaseRewardViewModel.UiEvent.ClickRewardSearch) {
                downstream.emit(value)
            }
        }
    }
}
