/*
 * Exposes only the ClickSelectPaymentMethod events of an untyped input flow; collecting it runs
 * the upstream collection, emitting each matching value in arrival order while values of other
 * types or null are ignored.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickSelectPaymentMethodFlow(private val upstream: Flow<*>) :
    Flow<BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod> {
    override suspend fun collect(collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod>) =
        upstream.collect { value: Any? ->
            if (value is BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod) { collector.emit(value) }
        }
}
