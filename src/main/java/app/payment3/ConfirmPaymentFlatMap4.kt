/*
 * Turns a Resume action into the payment status polling flow and re-emits its results downstream.
 */
package app.payment3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class ConfirmPaymentFlatMap4(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        upstream: CardAction.Resume,
    ) {
        // onCompletion sits before catch, so the error emitter receives the raw upstream cause
        // before the handler. catch then also covers failures thrown by the emitter itself.
        val flow = flow { PollPaymentStatusCollector(viewModel)(this) }
            .onCompletion { PollPaymentStatusErrorEmitter(viewModel)(it) }
            .catch { PollPaymentStatusErrorHandler(viewModel)(it) }
        collector.emitAll(flow)
    }
}
