/*
 * Forwards only ClickButton inputs from a mixed upstream flow, with collect handing upstream a
 * wrapper whose emit performs the type check.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickButtonSecondFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ClickButtonSecondFilterCollector(collector))
    }

    class ClickButtonSecondFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Because the check is a runtime is test, null values never pass, whatever T is.
            if (value is PaymentPinViewModel.PaymentPinInput.ClickButton) downstream.emit(value)
        }
    }
}
