/*
 * Passes each CardPaymentEvent to NavigateOutputCoroutine inside a new flow and re-emits whatever
 * that coroutine emits.
 */
package app.payment3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ConfirmPaymentFlatMap5(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        upstream: CardPaymentEvent,
    ) {
        collector.emitAll(
            flow { NavigateOutputCoroutine(upstream, viewModel)(this) },
        )
    }
}
