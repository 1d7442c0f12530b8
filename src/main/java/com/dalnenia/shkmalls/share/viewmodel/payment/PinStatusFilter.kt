/*
 * Gates a click stream on PIN verification status: PinStatusFilterCollector decides per click,
 * letting clicks pass while the status is Failure or not yet set and dropping them in every other
 * state.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinStatusFilter(
    private val upstream: Flow<PaymentPinViewModel.PaymentPinInput.ClickButton>,
    private val viewModel: PaymentPinViewModelImpl
) : Flow<PaymentPinViewModel.PaymentPinInput.ClickButton> {
    override suspend fun collect(
        collector: FlowCollector<PaymentPinViewModel.PaymentPinInput.ClickButton>
    ) {
        upstream.collect(
            PinStatusFilterCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
