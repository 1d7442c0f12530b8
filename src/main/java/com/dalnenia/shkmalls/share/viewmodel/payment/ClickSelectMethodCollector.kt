/*
 * Forwards only ClickSelectPaymentMethod inputs from an untyped stream to a typed collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.FlowCollector

internal class ClickSelectMethodCollector(
    private val collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod>,
) : FlowCollector<Any?> {
  public override suspend fun emit(it: Any?) {
    // Non-matching values and null are dropped; a match suspends until the downstream collector
    // has handled it.
    if (it is BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod) {
      collector.emit(it)
    }
  }
}
