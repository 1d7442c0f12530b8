/*
 * Filters an untyped flow down to Next inputs, forwarding matches to the downstream collector as
 * they arrive.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NextFilter(private val upstream: Flow<Any>) : Flow<LoginMobileNumberViewModel.LoginMobileNumberInput.Next> {
    /**
     * Completes when the upstream completes, and any exception from the upstream or from the
     * downstream collector propagates out of this call.
     */
    override suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.Next>) =
        upstream.collect(Collector(collector))

    class Collector(private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.Next>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is LoginMobileNumberViewModel.LoginMobileNumberInput.Next) downstream.emit(value)
        }
    }
}
