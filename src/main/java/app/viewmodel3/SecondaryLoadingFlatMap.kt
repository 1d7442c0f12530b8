/*
 * Runs transformFn on one value inside a one-item flow and forwards its result to the collector,
 * while the error state marks secondary loading.
 */
package app.viewmodel3

import app.graphql.ShowState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Maps each value through transformFn while toggling the secondary loading state around it.
internal class SecondaryLoadingFlatMap(val transformFn: suspend (value: Any?) -> Any? , val flowFn: suspend (Throwable) -> Unit , val viewModel: BaseKMMViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?> , value: Any?) {
        collector.emitAll(flow {
            emit(transformFn(value))
        }.catch {
            // If transformFn throws, flowFn receives the error and nothing is emitted for this
            // value.
            flowFn(it)
        }.onStart {
            viewModel.error.value = ShowState.Secondary(true)
        }.onCompletion {
            // onCompletion runs after normal end, exception or cancellation, so Secondary(true) is
            // reset.
            viewModel.error.value = ShowState.Secondary(false)
        })
    }
}
