/*
 * Maps an OTP verification failure to UI output according to its exception type. A missing code
 * and a limit breach become errors. An incorrect code becomes a warning on warningState. Anything
 * else becomes a generic error tagged "Submit verifyOTP fail". Only the incorrect-code and limit
 * cases send analytics events.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.dalnenia.shkmalls.share.data.iam.common.toApiValue
import com.dalnenia.shkmalls.share.helper.firebase.OtpEvent
import com.dalnenia.shkmalls.share.logic.OtpVerificationLogic

internal suspend fun OtpVerificationViewModelImpl.verifyOtpErrorHandler(cause: Throwable) {
    if (cause is OtpVerificationLogic.OtpVerificationException.NullOtpCodeException) {
        errorEvents.emit(
            OtpVerificationViewModel.OtpVerificationOutput.OtpVerificationError.NullOtpCodeError(
                cause.message
            )
        )
    } else if (cause is OtpVerificationLogic.OtpVerificationException.IncorrectOtpCodeException) {
        sendEvent(
            OtpEvent.OtpInvalidError(
                logicLazy.value.otpOperationTypeDataStore.operationType.toApiValue()
            )
        )
        // This case goes to warningState, so errorEvents receives nothing for an incorrect code.
        warningState.emit(
            OtpVerificationViewModel.OtpVerificationOutput.OtpVerificationWarning.IncorrectOtpCode(
                cause.message
            )
        )
    } else if (cause is OtpVerificationLogic.OtpVerificationException.IncorrectOtpCodeUpToLimitException) {
        sendEvent(
            OtpEvent.OtpAlertIncorrectLimitError(
                logicLazy.value.otpOperationTypeDataStore.operationType.toApiValue()
            )
        )
        // Stops any running countdown before the limit error is emitted. The safe call does
        // nothing if no countdown job exists.
        countDownJob?.cancel()
        errorEvents.emit(
            OtpVerificationViewModel.OtpVerificationOutput.OtpVerificationError.IncorrectOtpCodeUpToLimitError(
                cause.message
            )
        )
    } else {
        errorEvents.emit(
            toOutputErrorWithMessage(
                "Submit verifyOTP fail",
                cause
            )
        )
    }
}
