package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// For each confirm click, emits the confirm payment flow with its errors handled.
internal class ConfirmPaymentFlatMapLatest(
    private val viewModel: RewardPaymentViewModelImpl,
) : suspend (FlowCollector<Any?>, BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment) -> Unit {
  public override suspend fun invoke(
    collector: FlowCollector<Any?>,
    it: BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment,
  ) {
    // The click's own value is unused. A new cold flow is built per click, so confirmPayment runs
    // once per collection.
    collector.emitAll(viewModel.catchPaymentErrors(flow {
      viewModel.confirmPayment(this)
    }))
  }
}
