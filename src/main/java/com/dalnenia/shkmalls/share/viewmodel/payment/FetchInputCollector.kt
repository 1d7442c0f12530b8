/*
 * Passes only Fetch inputs from an upstream of any type to the wrapped collector and skips the
 * rest, which lets FetchInputFlow narrow the input stream.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class FetchInputCollector<T>(
    private val flowCollector: FlowCollector<in ConfirmPaymentViewModel.ConfirmPaymentInput.Fetch>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (value) {
            is ConfirmPaymentViewModel.ConfirmPaymentInput.Fetch -> {
                flowCollector.emit(value as ConfirmPaymentViewModel.ConfirmPaymentInput.Fetch)
            }
            else -> Unit
        }
    }
}
