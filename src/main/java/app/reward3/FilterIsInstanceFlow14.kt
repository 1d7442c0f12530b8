/*
 * Narrows a shared upstream to ClickRetry events by wrapping each caller's collector in a filter
 * that drops every value of another type, null included.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterIsInstanceFlow14(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector14<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector14<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Matching values are forwarded as they are, without a cast.
            if (value is BaseRewardViewModel.UiEvent.ClickRetry) {
                downstream.emit(value)
            }
        }
    }
}
