/*
 * Turns a resend failure into UI output. A resend-limit failure gets its own error type plus an
 * analytics event. Any other failure becomes a generic error tagged "ResendOtp fail".
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.dalnenia.shkmalls.share.data.iam.common.toApiValue
import com.dalnenia.shkmalls.share.helper.firebase.OtpEvent
import com.dalnenia.shkmalls.share.logic.OtpVerificationLogic

internal suspend fun OtpVerificationViewModelImpl.resendOtpErrorHandler(cause: Throwable) {
    if (cause is OtpVerificationLogic.ResendOTPException.ResendOtpUpToLimitException) {
        // The operation type comes from the data store behind logicLazy, not from the current OTP
        // request.
        sendEvent(
            OtpEvent.OtpAlertResentLimitError(
                logicLazy.value.otpOperationTypeDataStore.operationType.toApiValue()
            )
        )
        errorEvents.emit(
            OtpVerificationViewModel.OtpVerificationOutput.OtpVerificationError.ResendOtpUpToLimitError(
                cause.message
            )
        )
    } else {
        errorEvents.emit(
            toOutputErrorWithMessage(
                "ResendOtp fail",
                cause
            )
        )
    }
}
