/*
 * Filters an upstream of any type so that only Close inputs reach the wrapped collector, and every
 * other value is dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class CloseInputCollector<T>(
    private val flowCollector: FlowCollector<in ConfirmPaymentViewModel.ConfirmPaymentInput.Close>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (value) {
            is ConfirmPaymentViewModel.ConfirmPaymentInput.Close -> {
                flowCollector.emit(value as ConfirmPaymentViewModel.ConfirmPaymentInput.Close)
            }
            else -> Unit
        }
    }
}
