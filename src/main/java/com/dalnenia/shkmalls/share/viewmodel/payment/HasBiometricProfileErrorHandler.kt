package com.dalnenia.shkmalls.share.viewmodel.payment

/**
 * Reports the failure, then clears the stored biometric flag.
 */
private suspend fun ConfirmPaymentViewModelImpl.handleBiometricProfileError(exception: Throwable) {
    errorFlow.emit(toOutputErrorWithMessage("checkBiometricVerifyAvailable", exception))
    // Biometric verification is unavailable, so mark it as disabled
    logic.gaPaymentDataStore.biometricEnabled = false
}
