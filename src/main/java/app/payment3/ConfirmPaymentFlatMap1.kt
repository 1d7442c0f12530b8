/*
 * Turns a Confirm action into the biometric confirmation flow and re-emits everything it produces.
 */
package app.payment3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class ConfirmPaymentFlatMap1(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        upstream: CardAction.Confirm,
    ) {
        // catch comes before onCompletion, so an error the handler absorbs ends the flow normally,
        // and the method reset runs whether confirmation succeeded or failed.
        val flow = flow { BiometricConfirmCollector(viewModel)(this) }
            .catch { BiometricConfirmErrorHandler(viewModel)(it) }
            .onCompletion { BiometricMethodSetter(viewModel)(it) }
        collector.emitAll(flow)
    }
}
