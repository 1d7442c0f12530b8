/*
 * Lets through only ClickButton inputs from an upstream flow of mixed values by sending each
 * upstream value through a checking wrapper collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickButtonThirdFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickButtonThirdFilterCollector(collector))
    }

    class ClickButtonThirdFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A matching value is emitted downstream unchanged, so downstream suspension also
            // suspends the upstream.
            if (value is PaymentPinViewModel.PaymentPinInput.ClickButton) downstream.emit(value)
        }
    }
}
