/*
 * Verifies the current OTP input through the logic and emits the verification result downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OtpVerificationViewModelImpl.verifyOtpCollector(collector: FlowCollector<Any>) {
    val value = inputOtp.value as String
    val result = logic.verifyOTP(value)
    collector.emit(result)
}
