/*
 * Forwards only ConfirmPaymentInput.CreditCardPaymentResult values to the wrapped downstream
 * collector, and silently drops every other value, null included.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

class CreditCardResultCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if(value is ConfirmPaymentViewModel.ConfirmPaymentInput.CreditCardPaymentResult) {
            downstream.emit(value)
        }
    }
}
