/*
 * Forwards a value to the downstream collector only if it is an InitCreditCardPaymentParam input;
 * every other value is dropped without being emitted.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

class CreditCardParamFilterCollector constructor(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is RewardPaymentViewModel.RewardPaymentInput.InitCreditCardPaymentParam) {
            downstream.emit(value)
        }
    }
}
