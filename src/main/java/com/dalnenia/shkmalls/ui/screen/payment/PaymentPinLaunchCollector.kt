/*
 * Reacts to each pair of PIN availability and launch status by either focusing the PIN field or
 * starting biometric authentication. It does neither once the pinStatus state already holds
 * Success or Locked, so a finished or blocked verification is not reopened.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.payment.store.AuthType
import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PaymentPinLaunchCollector(
    private val requester: FocusRequester,
    private val pinStatus: MutableState<PaymentVerifyPinStatus?>,
    private val prompt: BiometricPrompt,
    private val info: BiometricPrompt.PromptInfo
) : FlowCollector<Pair<Boolean, PaymentPinLaunchStatus>> {
    override suspend fun emit(value: Pair<Boolean, PaymentPinLaunchStatus>) {
        val (isPinAvailable, status) = value
        // While isPinAvailable is false, nothing happens. Only a true value can focus the PIN
        // field or start biometrics.
        if (!isPinAvailable) return

        // Once pinStatus holds either final status, later emissions cannot raise the focus or the
        // biometric prompt again.
        if (pinStatus.value is PaymentVerifyPinStatus.Success || pinStatus.value is PaymentVerifyPinStatus.Locked) return

        // A status other than Active casts to null, and so does an Active status with a null
        // method; both fall into the branch that does nothing.
        when (((status as? PaymentPinLaunchStatus.Active)?.method)) {
            AuthType.PaymentPin -> {
                // The collector suspends here for 100 ms, so the next emitted pair is not handled
                // until focus has been requested.
                delay(100)

                requester.requestFocus()
            }

            AuthType.Biometric -> doBiometricAuth(prompt, info)
            null -> Unit
        }
    }
}
