/*
 * Passes on only ClearAll inputs from a mixed upstream flow by wrapping the collector, so each
 * upstream value first goes through the filtering emit.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClearAllFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClearAllFilterCollector(collector))
    }

    class ClearAllFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Null and all other values fail the check and are dropped without error.
            if (value is PaymentPinViewModel.PaymentPinInput.ClearAll) downstream.emit(value)
        }
    }
}
