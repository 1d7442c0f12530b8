/*
 * Passes only CloseDialog inputs from an upstream flow on to the wrapped collector and drops every
 * other input kind.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.FlowCollector

class CloseDialogFilterCollector(private val downstream: FlowCollector<OtpVerificationViewModel.OtpVerificationInput>) : FlowCollector<OtpVerificationViewModel.OtpVerificationInput> {
    override suspend fun emit(value: OtpVerificationViewModel.OtpVerificationInput) {
        // Any input that is not CloseDialog returns at once, without suspending or emitting.
        if (value is OtpVerificationViewModel.OtpVerificationInput.CloseDialog) {
            downstream.emit(value)
        }
    }
}
