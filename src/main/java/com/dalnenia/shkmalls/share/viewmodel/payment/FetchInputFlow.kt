/*
 * Exposes only the Fetch inputs of a ConfirmPaymentInput flow as a typed flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchInputFlow(private val flow: Flow<ConfirmPaymentViewModel.ConfirmPaymentInput>) :
    Flow<ConfirmPaymentViewModel.ConfirmPaymentInput.Fetch> {
    /**
     * Each collect starts a new collection of the upstream, so a cold upstream runs again for
     * every collector.
     */
    override suspend fun collect(collector: FlowCollector<ConfirmPaymentViewModel.ConfirmPaymentInput.Fetch>) {
        flow.collect(FetchInputCollector(collector))
    }
}
