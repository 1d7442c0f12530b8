/*
 * Turns a Start action into the password confirmation flow: the request emits results, failures go
 * to PasswordConfirmErrorHandler, and PasswordStateUpdateJob runs last.
 */
package app.payment3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class ConfirmPaymentFlatMap2(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        upstream: CardAction.Start,
    ) {
        // With catch ahead of onCompletion, the completion job sees a handled failure as normal
        // completion.
        val flow = flow { PasswordConfirmRequest(viewModel)(this) }
            .catch { PasswordConfirmErrorHandler(viewModel)(it) }
            .onCompletion { PasswordStateUpdateJob(viewModel)(it) }
        collector.emitAll(flow)
    }
}
