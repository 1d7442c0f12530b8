/*
 * For a resume event, builds a flow whose body is GetTicketCollector, sends its errors to
 * GetTicketErrorHandler and its completion to GetTicketFinalizer, then forwards every value into
 * the outer collector.
 */
package app.queue.detail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class FlatMapLatestContinuation(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: QueueStore.QueueEvent.ResumeEvent
    ) {
        flow<Any?> { GetTicketCollector(viewModel).invoke(this) }.catch {
            GetTicketErrorHandler(viewModel).invoke(this, it)
        }.onCompletion {
            GetTicketFinalizer(viewModel).invoke(this, it)
        }.let { collector.emitAll(it) }
    }
}
