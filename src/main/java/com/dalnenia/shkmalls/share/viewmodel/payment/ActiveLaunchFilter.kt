/*
 * Wraps a stream of button clicks so each click is forwarded only while the view model's launch
 * status is Active at that moment; the check itself is done by ActiveLaunchFilterCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveLaunchFilter(
    private val upstream: Flow<PaymentPinViewModel.PaymentPinInput.ClickButton>,
    private val viewModel: PaymentPinViewModelImpl
) : Flow<PaymentPinViewModel.PaymentPinInput.ClickButton> {
    override suspend fun collect(
        collector: FlowCollector<PaymentPinViewModel.PaymentPinInput.ClickButton>
    ) {
        upstream.collect(
            ActiveLaunchFilterCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
