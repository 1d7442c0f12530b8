/*
 * Bridges SMS Retriever callbacks to the OTP screen. A received code is written into the shared
 * Compose state and then passed to the view model as an input event, while a timeout is only
 * logged.
 */
package app.otp.screen

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.utils.DebugLogger
import app.otp.OtpFlow

class SmsOtpListener : SmsRetrieverReceiver.SmsCodeListener {

    private val otpViewModel: OtpFlow
    private val state: MutableState<String>

    constructor(otpViewModel: OtpFlow, state: MutableState<String>) {
        this.otpViewModel = otpViewModel
        this.state = state
    }

    override fun onCodeReceived(code: String) {
        val logger = DebugLogger.LoggerFactory.create("OTP")
        logger.log("OTP Received")
        state.value = code
        otpViewModel.handle(OtpFlow.OtpEvent.InputOtp(state.value))
    }

    override fun onTimeout() {
        val logger = DebugLogger.LoggerFactory.create("OTP")
        logger.log("Timeout")
    }
}
