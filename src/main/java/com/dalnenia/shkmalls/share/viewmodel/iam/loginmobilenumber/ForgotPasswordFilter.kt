/*
 * Yields only the ForgotPassword inputs from an untyped upstream flow. Collecting it subscribes to
 * the upstream with a Collector adapter; matches pass through unchanged and in their original
 * order, while every other value is skipped.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordFilter(private val upstream: Flow<Any>) : Flow<LoginMobileNumberViewModel.LoginMobileNumberInput.ForgotPassword> {
    override suspend fun collect(collector: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.ForgotPassword>) =
        upstream.collect(Collector(collector))

    class Collector(private val downstream: FlowCollector<LoginMobileNumberViewModel.LoginMobileNumberInput.ForgotPassword>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is LoginMobileNumberViewModel.LoginMobileNumberInput.ForgotPassword) downstream.emit(value)
        }
    }
}
