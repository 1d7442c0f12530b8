/*
 * Filters an untyped upstream flow down to ClickSelectPaymentMethod inputs, wrapping each
 * downstream collector in a ClickSelectMethodCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClickSelectMethodFlow(
    private val upstream: Flow<*>,
) : Flow<BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod> {
  public override suspend fun collect(collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod>) {
    // Each collect call starts a separate upstream collection.
    upstream.collect(ClickSelectMethodCollector(collector))
  }
}
