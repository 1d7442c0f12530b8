/*
 * Forwards only ConfirmPaymentInput.UpdateInput values to the wrapped downstream collector, and
 * silently drops every other value, null included.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

class UpdateInputCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if(value is ConfirmPaymentViewModel.ConfirmPaymentInput.UpdateInput) {
            downstream.emit(value)
        }
    }
}
