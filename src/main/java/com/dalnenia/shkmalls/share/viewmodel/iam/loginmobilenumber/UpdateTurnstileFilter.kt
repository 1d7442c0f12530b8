/*
 * Passes through only UpdateTurnstile inputs from an upstream of arbitrary values.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateTurnstileFilter(private val upstream: Flow<Any>) : Flow<LoginMobileNumberViewModel.LoginMobileNumberInput.UpdateTurnstile> {
    /**
     * Nothing runs until collect is called, and each call starts a separate collection of the
     * upstream with a new Collector.
     */
    override suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.UpdateTurnstile>) =
        upstream.collect(Collector(collector))

    class Collector(private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.UpdateTurnstile>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is LoginMobileNumberViewModel.LoginMobileNumberInput.UpdateTurnstile) downstream.emit(value)
        }
    }
}
