/*
 * Type-checks each value and forwards it only when it is a Fetch input.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

class FetchFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * Anything else, including null, fails the check and is dropped.
     */
    override suspend fun emit(value: T) = when (value) {
        is PaymentPinViewModel.PaymentPinInput.Fetch -> downstream.emit(value)

        else -> {}
    }
}
