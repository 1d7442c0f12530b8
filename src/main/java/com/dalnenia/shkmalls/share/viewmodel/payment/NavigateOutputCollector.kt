/*
 * Forwards a confirm-payment navigation to the collector. For PaymentSuccess it first suspends
 * until the current payment object finishes its success step.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.logic.payment.ReviseRewardRedeemPaymentImp
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ConfirmPaymentViewModelImpl.collectNavigation(
    collector: FlowCollector<ConfirmPaymentViewModel.ConfirmPaymentNavigation>,
    navigation: ConfirmPaymentViewModel.ConfirmPaymentNavigation,
) {
    // Only PaymentSuccess waits. A null payment object skips the wait, and the navigation is still
    // emitted.
    when (navigation) {
        is ConfirmPaymentViewModel.ConfirmPaymentNavigation.PaymentSuccess -> {
            (_baseConfirmPayment.value as ReviseRewardRedeemPaymentImp?)?.awaitSuccess()
        }

        else -> {}
    }
    collector.emit(navigation)
}
