/*
 * Emits the states produced for a proceed-biometric input and passes any upstream exception to the
 * handler built by proceedBiometricError.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend inline fun FlowCollector<Any>.proceedBiometricFlatMap(
    impl: ConfirmPaymentViewModelImpl,
    input: ConfirmPaymentViewModel.ConfirmPaymentInput.ProceedBiometric
) {
    // Unlike the confirm variants, no completion hook is attached here.
    emitAll(
        flow(proceedBiometricState(impl))
            .catch(proceedBiometricError(impl))
    )
}
