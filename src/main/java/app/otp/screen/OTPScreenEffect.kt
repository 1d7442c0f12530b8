/*
 * Holds small coroutine tasks that OTPScreen launches once. Two of them collect OtpFlow streams
 * into Compose state that the screen reads. The third requests focus for the code field after a
 * short delay. Each run suspends inside collect or delay, so the caller starts each task in its
 * own coroutine.
 */
package app.otp.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import errors.ErrorState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.otp.OtpFlow

class OTPScreenEffect {


    class CollectUiEvents (
        val otpViewModel: OtpFlow,
        val errorState: MutableState<ErrorState?>
    ) {
        class UiEventCollector(
            val errorState: MutableState<ErrorState?>
        ) :  FlowCollector<ErrorState> {
            override suspend fun emit(error: ErrorState) {
                errorState.value = error
            }
        }

        suspend fun run() {
            // Every ErrorState from getOutputs replaces the screen's current error, which the
            // screen then turns into a dialog or an error view.
            otpViewModel.getOutputs().collect(UiEventCollector(errorState))
        }
    }

    class CollectNavEvents (
        val otpViewModel: OtpFlow,
        val navState: MutableState<OtpFlow.OtpResult?>
    ) {
        class NavEventCollector(
            val navState: MutableState<OtpFlow.OtpResult?>
        ) :  FlowCollector<OtpFlow.OtpResult?> {
            override suspend fun emit(result: OtpFlow.OtpResult?) {
                navState.value = result
            }
        }

        suspend fun run() {
            otpViewModel.getState().collect(NavEventCollector(navState))
        }
    }


    class DelayedFocusRequest (
        val focusRequester: FocusRequester
    ) {
        suspend fun run() {
            // The 200 ms wait runs first, so focus is requested after that interval rather than
            // during the first composition.
            delay(200)
            focusRequester.requestFocus()
        }
    }

}
