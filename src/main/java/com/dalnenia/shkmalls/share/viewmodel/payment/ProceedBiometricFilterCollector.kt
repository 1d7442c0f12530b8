/*
 * Forwards a value to the wrapped collector only when it is a ProceedBiometric input and drops
 * every other value, acting as a type filter.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class ProceedBiometricFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ConfirmPaymentViewModel.ConfirmPaymentInput.ProceedBiometric) {
            collector.emit(value)
        }
    }
}
