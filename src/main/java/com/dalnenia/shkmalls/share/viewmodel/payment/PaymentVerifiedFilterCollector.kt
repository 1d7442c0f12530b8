/*
 * Forwards a value to the wrapped collector only when it is a PaymentVerified input and drops
 * every other value, acting as a type filter.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentVerifiedFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ConfirmPaymentViewModel.ConfirmPaymentInput.PaymentVerified) {
            collector.emit(value)
        }
    }
}
