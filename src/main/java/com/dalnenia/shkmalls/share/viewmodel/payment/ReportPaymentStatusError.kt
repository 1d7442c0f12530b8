/*
 * Turns a payment-status failure into a PaymentFail navigation instead of an emission on
 * errorFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

internal suspend fun ConfirmPaymentViewModelImpl.reportPaymentStatusError(
    it: Throwable
) {
    // The error codes and trace code come from toGeneralErrorPair, and the reason falls back to
    // fixed text when the throwable has no message.
    toGeneralErrorPair(it)
        .let { (errorCodes, traceCode) ->
            this.emitNavigation(
                ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentFail(
                    reason = it.message ?: "unknown exception when check payment state",
                    errorCode = errorCodes,
                    traceCode = traceCode
                )
            )
        }
}
