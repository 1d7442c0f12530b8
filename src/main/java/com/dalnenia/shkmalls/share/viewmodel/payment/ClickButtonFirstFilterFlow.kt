/*
 * Forwards only ClickButton inputs from an upstream flow of mixed values, wrapping the downstream
 * collector so every upstream emission is type-checked first.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickButtonFirstFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The upstream is collected again on each collect call, and no state is shared between
        // collections.
        upstream.collect(ClickButtonFirstFilterCollector(collector))
    }

    class ClickButtonFirstFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            if (value is PaymentPinViewModel.PaymentPinInput.ClickButton) downstream.emit(value)
        }
    }
}
