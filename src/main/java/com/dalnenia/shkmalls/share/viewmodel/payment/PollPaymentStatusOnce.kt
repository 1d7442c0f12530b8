/*
 * Polls the payment status once and emits the response, which may be null.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse
import com.dalnenia.shkmalls.share.logic.payment.ReviseRewardRedeemPaymentImp
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ConfirmPaymentViewModelImpl.pollPaymentStatusOnce(
    flowCollector: FlowCollector<PollingPaymentStatusResponse?>
) {
    // Null is emitted when no base confirm payment is set, and a non-null value of any other type
    // makes the cast throw.
    flowCollector.emit(
        (_baseConfirmPayment.value as ReviseRewardRedeemPaymentImp?)?.pollingPaymentStatus()
    )
}
