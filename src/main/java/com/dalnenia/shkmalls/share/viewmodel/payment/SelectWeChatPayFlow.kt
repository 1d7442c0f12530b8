/*
 * Picks SelectWeChatPay events out of an untyped input flow: each collection forwards every value
 * of that type downstream in order and skips all other values.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectWeChatPayFlow(private val upstream: Flow<*>) : Flow<BasePaymentViewModel.BasePaymentInput.SelectWeChatPay> {
    override suspend fun collect(collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.SelectWeChatPay>) =
        upstream.collect { value: Any? ->
            if (value is BasePaymentViewModel.BasePaymentInput.SelectWeChatPay) { collector.emit(value) }
        }
}
