/*
 * Unwraps an InputOtp input into its raw OTP code string.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

internal fun mapInputOtp(input: OtpVerificationViewModel.OtpVerificationInput.InputOtp): String {
    return input.otp
}
