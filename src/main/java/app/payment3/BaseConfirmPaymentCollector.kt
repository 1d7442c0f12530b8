/*
 * Builds a PaymentHandler for the required payment from a snapshot of the currently selected card.
 */
package app.payment3

import app.payment.PaymentHandler
import app.result.RequiredPayment

class BaseConfirmPaymentCollector(
    private val viewModel: ConfirmPaymentViewModelImpl,
) {
    suspend operator fun invoke(requiredPayment: RequiredPayment): PaymentHandler {
        val selectedCard = viewModel.service.paymentFlow.value.selectedCard.value
        // When no card is selected, the handler gets a null card id.
        return PaymentHandler(requiredPayment, selectedCard?.cardId)
    }
}
