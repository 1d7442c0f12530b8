/*
 * Filters a shared upstream of untyped values to ClickRewardSearch events; each collect call
 * subscribes its own wrapper, which checks every value and passes matches on.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterIsInstanceFlow17(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector17<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector17<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A downstream exception propagates out of emit and ends this collection.
            if (value is BaseRewardViewModel.UiEvent.ClickRewardSearch) {
                downstream.emit(value)
            }
        }
    }
}
