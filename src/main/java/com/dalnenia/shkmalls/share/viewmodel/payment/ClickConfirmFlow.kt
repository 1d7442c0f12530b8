/*
 * Filters an untyped upstream flow down to ClickConfirmPayment inputs, wrapping each downstream
 * collector in a ClickConfirmCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickConfirmFlow(
    private val upstream: Flow<*>,
) : Flow<BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment> {
  public override suspend fun collect(collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment>) {
    // Each collect call starts a separate upstream collection.
    upstream.collect(ClickConfirmCollector(collector))
  }
}
