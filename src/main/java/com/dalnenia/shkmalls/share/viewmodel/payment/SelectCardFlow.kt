/*
 * Narrows an untyped input stream to its SelectCard events, mirroring the FetchDefaultCard filter.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectCardFlow(
    private val source: Flow<Any>,
) : Flow<BasePaymentViewModel.BasePaymentInput.SelectCard> {
    override suspend fun collect(
        collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.SelectCard>,
    ) {
        // Non-matching inputs are skipped, and matches are forwarded in source order.
        source.collect { input ->
            if (input is BasePaymentViewModel.BasePaymentInput.SelectCard) {
                collector.emit(input)
            }
        }
    }
}
