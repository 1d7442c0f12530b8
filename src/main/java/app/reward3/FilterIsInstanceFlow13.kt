/*
 * Subscribes to a shared upstream and delivers only ClickPribeZa events to the caller; a new
 * filtering collector is built for each collect call and wraps the caller's collector.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Forwards only ClickPribeZa events; null and other values never reach the collector.
 */
class FilterIsInstanceFlow13(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Suspends until the collecting coroutine is cancelled, since a SharedFlow never
        // completes.
        upstream.collect(
            FilterIsInstanceCollector13<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector13<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is BaseRewardViewModel.UiEvent.ClickPribeZa) {
                downstream.emit(value)
            }
        }
    }
}
