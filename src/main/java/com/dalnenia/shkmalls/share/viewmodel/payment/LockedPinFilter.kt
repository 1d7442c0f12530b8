/*
 * Lets clicks through only while PIN verification is Locked, with LockedPinFilterCollector reading
 * the status per click; collecting subscribes to upstream once and forwards matching clicks in
 * order.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockedPinFilter(
    private val upstream: Flow<PaymentPinViewModel.PaymentPinInput.ClickButton>,
    private val viewModel: PaymentPinViewModelImpl
) : Flow<PaymentPinViewModel.PaymentPinInput.ClickButton> {
    override suspend fun collect(
        collector: FlowCollector<PaymentPinViewModel.PaymentPinInput.ClickButton>
    ) {
        upstream.collect(
            LockedPinFilterCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
