/*
 * Exposes only the Back inputs of an untyped upstream flow by wrapping each downstream collector
 * in a BackCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BackFlow(
    private val upstream: Flow<*>,
) : Flow<BasePaymentViewModel.BasePaymentInput.Back> {
  public override suspend fun collect(collector: FlowCollector<BasePaymentViewModel.BasePaymentInput.Back>) {
    // Each collect call starts its own collection of the upstream.
    upstream.collect(BackCollector(collector))
  }
}
