/*
 * Forwards only values that are PinInput inputs.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

class PinInputFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * Other input types and null fail the is-check and are discarded.
     */
    override suspend fun emit(value: T) = when (value) {
        is PaymentPinViewModel.PaymentPinInput.PinInput -> downstream.emit(value)

        else -> {}
    }
}
