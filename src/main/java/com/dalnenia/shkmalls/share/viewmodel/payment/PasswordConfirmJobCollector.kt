/*
 * Runs logic.processPaymentAfterInput with the current payment object and the typed password, then
 * emits the navigation result it returns to the given collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.logic.payment.BaseConfirmPayment
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ConfirmPaymentViewModelImpl.confirmPasswordInput(collector: FlowCollector<ConfirmPaymentViewModel.ConfirmPaymentNavigation>) {
    logic.processPaymentAfterInput(
        baseConfirmPayment = _baseConfirmPayment.value as BaseConfirmPayment?,
        input = _passwordInput.value as String
    ).let { result ->
        collector.emit(result)
    }
}
