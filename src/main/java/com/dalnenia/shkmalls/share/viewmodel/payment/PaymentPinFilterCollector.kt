package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

// Forwards only Back inputs to the downstream collector.
class PaymentPinFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every other value, including null, is dropped and never reaches the downstream
        // collector.
        if (value is PaymentPinViewModel.PaymentPinInput.Back) {
            collector.emit(value)
        }
    }
}
