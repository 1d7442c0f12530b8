/*
 * Forwards values only while PIN verification has failed or has no status yet.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import kotlinx.coroutines.flow.FlowCollector

class PinStatusFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: PaymentPinViewModelImpl
) : FlowCollector<T> {
    /**
     * A null status counts as allowed, so clicks pass before any verification has run; every other
     * status discards the value.
     */
    override suspend fun emit(value: T) = when (viewModel.logic.verifyPinStatus.value) {
        is PaymentVerifyPinStatus.Failure,
        null -> downstream.emit(value)

        else -> {}
    }
}
