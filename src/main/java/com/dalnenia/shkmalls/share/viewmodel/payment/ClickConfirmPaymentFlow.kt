/*
 * Filters an untyped input flow down to ClickConfirmPayment events; each collection re-collects
 * the upstream, forwarding matching values in order and silently dropping all others, including
 * nulls.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickConfirmPaymentFlow(private val upstream: Flow<*>) : Flow<BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment> {
    override suspend fun collect(collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment>) =
        upstream.collect { value: Any? ->
            if (value is BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment) { collector.emit(value) }
        }
}
