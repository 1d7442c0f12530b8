/*
 * Picks the BlockAlertClickOK analytics events out of a flow of arbitrary values, so a consumer
 * sees only those events; collection is delegated to the upstream with a wrapping Collector that
 * type-checks each value.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlockAlertClickOKFilter(private val upstream: Flow<Any>) : Flow<LoginMobileNumberViewModel.LoginMobileNumberInput.GAEvent.BlockAlertClickOK> {
    override  suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.GAEvent.BlockAlertClickOK>) =
        upstream.collect(Collector(collector))

    class Collector(private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.GAEvent.BlockAlertClickOK>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Values failing the type check are discarded and never reach downstream.
            if (value is LoginMobileNumberViewModel.LoginMobileNumberInput.GAEvent.BlockAlertClickOK) downstream.emit(value)
        }
    }
}
