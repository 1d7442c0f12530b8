/*
 * Groups OTP failures into verify and send errors, so a when can handle either group or each case.
 */
package com.dalnenia.shkmalls.share.data.payment

sealed class OTPError {
    sealed class VerifyError : OTPError() {
        object UpToLimit : VerifyError()
        object Incorrect : VerifyError()

    }

    sealed class SendError : OTPError() {
        object UpToLimit : SendError()
        object Expired : SendError()
    }
}
