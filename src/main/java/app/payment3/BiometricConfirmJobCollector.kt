/*
 * Forwards each payment result unchanged to the view model's gaEvents flow.
 */
package app.payment3

import app.payment.model.PaymentResult

class BiometricConfirmJobCollector(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(it: PaymentResult) {
        viewModel.gaEvents.emit(it)
    }
}
