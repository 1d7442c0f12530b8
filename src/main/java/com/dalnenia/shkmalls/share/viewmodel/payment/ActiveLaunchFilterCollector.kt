/*
 * Gates each emitted value on the view model's current launch status.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import kotlinx.coroutines.flow.FlowCollector

class ActiveLaunchFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: PaymentPinViewModelImpl
) : FlowCollector<T> {
    /**
     * The status is read anew for every value, and any state other than Active drops the value
     * silently; both branches return Unit.
     */
    override suspend fun emit(value: T) = when (viewModel.logic.launchStatus.value) {
        is PaymentPinLaunchStatus.Active -> downstream.emit(value)
        else -> {}
    }
}
