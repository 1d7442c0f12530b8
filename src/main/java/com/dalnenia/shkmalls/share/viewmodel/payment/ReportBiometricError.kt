/*
 * Reports a biometric failure on errorFlow, tagged with the label proceedBiometric.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

internal suspend fun ConfirmPaymentViewModelImpl.reportBiometricError(
    error: Throwable
) {
    errorFlow.emit(toOutputErrorWithMessage("proceedBiometric", error))
}
