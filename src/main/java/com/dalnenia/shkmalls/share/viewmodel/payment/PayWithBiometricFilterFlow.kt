/*
 * Keeps only PayWithBiometric inputs from a mixed upstream flow, with collect wrapping the given
 * collector in a checking collector that sees every upstream emission.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayWithBiometricFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PayWithBiometricFilterCollector(collector))
    }

    class PayWithBiometricFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Any value that does not match, null included, is skipped silently.
            if (value is PaymentPinViewModel.PaymentPinInput.PayWithBiometric) downstream.emit(value)
        }
    }
}
