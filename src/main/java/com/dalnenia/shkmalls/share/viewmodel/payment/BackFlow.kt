/*
 * Narrows an untyped input flow to its Back events: collecting it collects the upstream and
 * forwards only values that are Back instances, dropping everything else.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackFlow(private val upstream: Flow<*>) : Flow<BasePaymentViewModel.BasePaymentInput.Back> {
    override suspend fun collect(collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.Back>) =
        upstream.collect { value: Any? ->
            if (value is BasePaymentViewModel.BasePaymentInput.Back) { collector.emit(value) }
        }
}
