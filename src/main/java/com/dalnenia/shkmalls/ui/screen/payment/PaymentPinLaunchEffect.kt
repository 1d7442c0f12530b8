/*
 * Turns the enabled flag and the launch status, both read from Compose state, into a flow of
 * pairs. Each change is handed to PaymentPinLaunchCollector, which focuses the PIN field or starts
 * biometrics.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import kotlinx.coroutines.flow.drop

class PaymentPinLaunchEffect(
    private val enabled: State<Boolean>,
    private val launchStatus: State<PaymentPinLaunchStatus>,
    private val requester: FocusRequester,
    private val pinStatus: MutableState<PaymentVerifyPinStatus?>,
    private val prompt: BiometricPrompt,
    private val info: BiometricPrompt.PromptInfo,
) {
    /**
     * Suspends for as long as the calling coroutine runs. snapshotFlow reads both states again
     * after each snapshot change and emits only when the new pair differs from the last one.
     */
    suspend fun invoke() {
        snapshotFlow {
            enabled.value to launchStatus.value
        }
            // Skip the value present at start; react to later changes only
            .drop(1)
            .collect(PaymentPinLaunchCollector(requester, pinStatus, prompt, info))
    }
}
