/*
 * Turns a Pause action into the biometric proceed flow, with errors handed to
 * ProceedBiometricErrorHandler.
 */
package app.payment3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ConfirmPaymentFlatMap3(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        upstream: CardAction.Pause,
    ) {
        // Unlike the other confirm flows, this one adds no completion step; the catch stage is its
        // only follow-up.
        collector.emitAll(
            flow { ProceedBiometricCollector(viewModel)(this) }
                .catch {
                    ProceedBiometricErrorHandler(viewModel)(it)
                },
        )
    }
}
