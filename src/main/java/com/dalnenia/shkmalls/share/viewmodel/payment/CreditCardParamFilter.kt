/*
 * Wraps an upstream flow so that collecting it passes only InitCreditCardPaymentParam inputs
 * downstream, through CreditCardParamFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreditCardParamFilter constructor(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(CreditCardParamFilterCollector(collector))
    }
}
