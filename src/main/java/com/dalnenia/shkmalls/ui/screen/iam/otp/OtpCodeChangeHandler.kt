/*
 * Serves as the text-change callback for an OTP field. Each new value starts verification in a
 * coroutine on the given scope. Launch returns at once, so the value is written to the shared code
 * state without waiting for verification to finish.
 */
package com.dalnenia.shkmalls.ui.screen.iam.otp

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OtpCodeChangeHandler(
    private val scope: CoroutineScope,
    private val viewModel: OtpVerificationViewModel,
    private val codeState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        scope.launch {
            viewModel.verifyOtpCode(it)
        }
        codeState.value = it
    }
}
