/*
 * Runs the biometric payment confirmation once and emits its result into the given flow collector.
 */
package app.payment3

import kotlinx.coroutines.flow.FlowCollector

class BiometricConfirmCollector(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Exceptions from the service call are not caught here, so they reach the catch stage that
        // ConfirmPaymentFlatMap1 attaches.
        collector.emit(
            viewModel.service.confirmBiometricPayment(
                viewModel.paymentState.value,
            ),
        )
    }
}
