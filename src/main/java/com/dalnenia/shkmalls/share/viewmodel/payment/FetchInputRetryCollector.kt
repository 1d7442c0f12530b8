/*
 * Forwards only ConfirmPaymentInput.Fetch values downstream, the same test FetchInputCollector
 * applies, and silently drops every other value, null included.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

class FetchInputRetryCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if(value is ConfirmPaymentViewModel.ConfirmPaymentInput.Fetch) {
            downstream.emit(value)
        }
    }
}
