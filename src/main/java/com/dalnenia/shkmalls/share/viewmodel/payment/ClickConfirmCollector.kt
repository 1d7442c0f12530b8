/*
 * Forwards only ClickConfirmPayment inputs from an untyped stream to a typed collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class ClickConfirmCollector(
    private val collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment>,
) : FlowCollector<Any?> {
  public override suspend fun emit(it: Any?) {
    // Values of any other type, and null, fail this check and are dropped.
    if (it is BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment) {
      collector.emit(it)
    }
  }
}
