/*
 * Lets a flow continue to the native biometric step only when logic allows it.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import exceptions.MissingDataException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ConfirmPaymentViewModelImpl.checkNativeBiometricAvailable(
    flowCollector: FlowCollector<Unit>
) {
    // The check uses the current pin-verify state value, and a refusal throws before any Unit is
    // emitted.
    if (!logic.shouldEnableBiometric(logic.pinVerifyState.value.isNativeBiometricAvailable)) {
        throw MissingDataException("unreachable feature", PaymentSectionErrorCode.NativeBiometricNotAvailableErrorCode)
    }
    flowCollector.emit(Unit)
}
