/*
 * Passes only Submit inputs from an upstream flow on to the wrapped collector and drops every
 * other input kind.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.FlowCollector

class SubmitFilterCollector(private val downstream: FlowCollector<OtpVerificationViewModel.OtpVerificationInput>) : FlowCollector<OtpVerificationViewModel.OtpVerificationInput> {
    override suspend fun emit(value: OtpVerificationViewModel.OtpVerificationInput) {
        // Any input that is not Submit returns at once, without suspending or emitting.
        if (value is OtpVerificationViewModel.OtpVerificationInput.Submit) {
            downstream.emit(value)
        }
    }
}
