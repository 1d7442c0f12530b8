/*
 * Wraps an upstream flow so that each collection sends its values through a new
 * PollPaymentStatusFilterCollector, which passes downstream only PollPaymentStatus inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PollPaymentStatusFilterFlow(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(PollPaymentStatusFilterCollector(collector))
    }
}
