package com.dalnenia.shkmalls.ui.screen.payment

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * "Back" button handler. Sets the flag state to true, then calls
 * the [back] helper.
 */
class BackButtonAction(
    private val bundle: Bundle?,
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val controller: NavController,
) : () -> Unit {
    override fun invoke() {
        // The flag is set before back runs, so it is already true when navigation starts.
        state.value = true
        back(scope, controller, bundle)
    }
}
