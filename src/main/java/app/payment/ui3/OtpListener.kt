/*
 * Passes each received SMS code into the shared OTP text state and submits it right away to the
 * verify view model as an OtpInput; timeouts are only logged.
 */
package app.payment.ui3

import androidx.compose.runtime.MutableState
import app.otp.screen.SmsRetrieverReceiver
import app.payment.pinsetup.OtpInput
import app.payment.pinsetup.VerifyViewModel
import com.dalnenia.shkmalls.utils.DebugLogger

class OtpListener(private val viewModel: VerifyViewModel, private val otpState: MutableState<String>) : SmsRetrieverReceiver.SmsCodeListener {
    override fun onCodeReceived(message: String) {
        DebugLogger.tag("OTP").d("OTP Received")
        otpState.value = message
        viewModel.sendInput(OtpInput(otpState.value))
    }

    override fun onTimeout() {
        DebugLogger.tag("OTP").d("Timeout")
    }
}
