/*
 * Filters an untyped input stream down to FetchDefaultCard events, giving downstream collectors
 * the concrete type.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchDefaultCardFlow(
    private val source: Flow<Any>,
) : Flow<BasePaymentViewModel.BasePaymentInput.FetchDefaultCard> {
    override suspend fun collect(
        collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.FetchDefaultCard>,
    ) {
        // Every collect re-collects source, and inputs of any other type are silently skipped.
        source.collect { input ->
            if (input is BasePaymentViewModel.BasePaymentInput.FetchDefaultCard) {
                collector.emit(input)
            }
        }
    }
}
