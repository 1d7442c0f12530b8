/*
 * Resends the OTP, then emits Unit downstream, restarts the countdown and reports the resend. If
 * the resend throws, none of the later steps run.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.dalnenia.shkmalls.share.data.iam.common.toApiValue
import com.dalnenia.shkmalls.share.helper.firebase.OtpEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OtpVerificationViewModelImpl.resendOtpCollector(collector: FlowCollector<Any>) {
    logic.resendOTP()
    collector.emit(Unit)
    startCountDown()
    // The flag is true when a warning is showing at the moment of the resend.
    sendEvent(
        OtpEvent.OtpResendClicked(
            logic.otpRequest().otpOperationType.toApiValue(),
            _uiWarning.value != null
        )
    )
}
