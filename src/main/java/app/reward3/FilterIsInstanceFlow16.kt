/*
 * Delivers ClickRewardSearch events from a shared upstream to the caller and discards everything
 * else, using a wrapper collector created for each collect call.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterIsInstanceFlow16(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Suspends until cancellation, as a SharedFlow never completes.
        upstream.collect(
            FilterIsInstanceCollector16<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector16<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is BaseRewardViewModel.UiEvent.ClickRewardSearch) {
                downstream.emit(value)
            }
        }
    }
}
