/*
 * Forwards a value only when the view model's PIN verification status is Locked at emission time.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import kotlinx.coroutines.flow.FlowCollector

class LockedPinFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: PaymentPinViewModelImpl
) : FlowCollector<T> {
    /**
     * Any other status, including null, drops the value silently.
     */
    override suspend fun emit(value: T) = when (viewModel.logic.verifyPinStatus.value) {
        is PaymentVerifyPinStatus.Locked -> downstream.emit(value)
        else -> {}
    }
}
