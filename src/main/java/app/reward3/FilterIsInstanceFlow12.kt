/*
 * Filters a shared upstream down to ClickEventDetail events; collect subscribes a wrapper that
 * checks each value's type and forwards matches to the caller's collector.
 */
package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilterIsInstanceFlow12(private val upstream: SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            FilterIsInstanceCollector12<Any?>(collector)
        )
    }

    @PublishedApi
    internal class FilterIsInstanceCollector12<T>(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The downstream emit suspends the upstream collection until the caller has handled
            // the event.
            if (value is BaseRewardViewModel.UiEvent.ClickEventDetail) {
                downstream.emit(value)
            }
        }
    }
}
