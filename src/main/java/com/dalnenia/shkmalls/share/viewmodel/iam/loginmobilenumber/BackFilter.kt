/*
 * Narrows a mixed upstream flow to its Back inputs: each collect call starts a fresh upstream
 * collection, routed through a Collector that forwards matching values in order.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackFilter(private val upstream: Flow<Any>) : Flow<LoginMobileNumberViewModel.LoginMobileNumberInput.Back> {
    override suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.Back>) =
        upstream.collect(Collector(collector))

    class Collector(private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.Back>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Non-matching values are dropped, and the suspending emit lets a slow downstream hold
            // back the upstream.
            if (value is LoginMobileNumberViewModel.LoginMobileNumberInput.Back) downstream.emit(value)
        }
    }
}
