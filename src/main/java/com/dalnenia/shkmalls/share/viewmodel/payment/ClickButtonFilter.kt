/*
 * Applies a launch-status gate to a click stream: collecting it subscribes to upstream through a
 * ClickButtonFilterCollector, so clicks reach the collector only while the launch status is
 * Active.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickButtonFilter(
    private val upstream: Flow<PaymentPinViewModel.PaymentPinInput.ClickButton>,
    private val viewModel: PaymentPinViewModelImpl
) : Flow<PaymentPinViewModel.PaymentPinInput.ClickButton> {
    override suspend fun collect(
        collector: FlowCollector<PaymentPinViewModel.PaymentPinInput.ClickButton>
    ) {
        upstream.collect(
            ClickButtonFilterCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
