/*
 * Wraps a flow so that its collectors receive only PaymentPinInput.Back values, by routing each
 * value through PaymentPinFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentPinFilterFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(PaymentPinFilterCollector(collector))
    }
}
