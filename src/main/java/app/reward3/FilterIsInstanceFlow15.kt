/*
 * Lets only ClickRewardSearch events from a shared upstream reach the collector; collect
 * subscribes a type-checking wrapper that forwards each match to the caller's collector.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterIsInstanceFlow15(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector15<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector15<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Values of any other type, and null, are ignored without suspending.
            if (value is BaseRewardViewModel.UiEvent.ClickRewardSearch) {
                downstream.emit(value)
            }
        }
    }
}
