package com.dalnenia.shkmalls.ui.screen.setting.auth

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.onScreenClosed

import kotlin.jvm.internal.Ref

/**
 * stateRef is a mutable holder, so its MutableState can be filled after this action is created. It
 * must be non-null when invoke runs, or the !! throws.
 */
class TurnstileDismissAction(
    val stateRef: Ref.ObjectRef<MutableState<String?>?>,
    val navController: NavController,
    val kind: Int
) : () -> Unit {
    /**
     * Clears the shared state first, reports the close, then leaves the screen.
     */
    override operator fun invoke() {
        if (kind == 0) {
            stateRef.element!!.value = null
            onScreenClosed(Screen.PaymentPinTurnstileScreen)
            // inclusive = true also removes the turnstile destination itself, and saveState =
            // false keeps none of its state.
            navController.popBackStack("PaymentPinTurnstileScreen", true, false)
        } else {
            stateRef.element!!.value = null
            onScreenClosed(Screen.PaymentPinTurnstileScreen)
            navController.popBackStack("PaymentPinTurnstileScreen", true, false)
        }
    }
}
