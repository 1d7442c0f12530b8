/*
 * Forwards values only while the launch status is Active.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import kotlinx.coroutines.flow.FlowCollector

class ClickButtonFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: PaymentPinViewModelImpl
) : FlowCollector<T> {
    /**
     * The check runs on every emit against the status at that instant, so a value arriving in any
     * other state is discarded, not deferred.
     */
    override suspend fun emit(value: T) = when (viewModel.logic.launchStatus.value) {
        is PaymentPinLaunchStatus.Active -> downstream.emit(value)
        else -> {}
    }
}
