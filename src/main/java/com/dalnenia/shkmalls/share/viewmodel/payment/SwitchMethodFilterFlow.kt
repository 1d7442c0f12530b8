/*
 * Keeps only SwitchMethod inputs from a mixed upstream flow by routing each upstream emission
 * through a wrapper collector that type-checks it.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchMethodFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SwitchMethodFilterCollector(collector))
    }

    class SwitchMethodFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The wrapper holds only the downstream reference, so every value is judged on its
            // own.
            if (value is PaymentPinViewModel.PaymentPinInput.SwitchMethod) downstream.emit(value)
        }
    }
}
