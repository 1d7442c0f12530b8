/*
 * Exposes only ClickBrandDetail events from a shared upstream; collecting subscribes a filtering
 * wrapper around the caller's collector, so each collector gets its own subscription.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterIsInstanceFlow11(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    /**
     * Since a SharedFlow never completes, this call suspends until the collecting coroutine is
     * cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector11<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector11<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is BaseRewardViewModel.UiEvent.ClickBrandDetail) {
                downstream.emit(value)
            }
        }
    }
}
