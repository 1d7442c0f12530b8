/*
 * Reports a payment-flow failure by mapping the throwable, with a fixed message, state store and
 * log tag, onto cardErrorChannel.
 */
package app.payment3

import app.ui.layout.mapThrowable

suspend fun paymentFlowCatchErrorHandler(viewModel: BasePaymentViewModel, error: Throwable) {
        viewModel.cardErrorChannel.emit(
            error.mapThrowable(
                message = "unknown exception throw in payment",
                stateStore = viewModel.stateStore,
                logTag = viewModel.logTag
            )
        )
    }
