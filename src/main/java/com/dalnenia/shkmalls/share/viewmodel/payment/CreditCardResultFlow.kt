/*
 * Each collect call collects upstream through a new CreditCardResultCollector, so the caller
 * receives only CreditCardPaymentResult inputs, in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreditCardResultFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(CreditCardResultCollector(collector))
    }
}
