/*
 * Passes only ResendOtp inputs from an upstream flow on to the wrapped collector and drops every
 * other input kind.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.FlowCollector

class ResendOtpFilterCollector(private val downstream: FlowCollector<OtpVerificationViewModel.OtpVerificationInput>) : FlowCollector<OtpVerificationViewModel.OtpVerificationInput> {
    override suspend fun emit(value: OtpVerificationViewModel.OtpVerificationInput) {
        // Any input that is not ResendOtp returns at once, without suspending or emitting.
        if (value is OtpVerificationViewModel.OtpVerificationInput.ResendOtp) {
            downstream.emit(value)
        }
    }
}
