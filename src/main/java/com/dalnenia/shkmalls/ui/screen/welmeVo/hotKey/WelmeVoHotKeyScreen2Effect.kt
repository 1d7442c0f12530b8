/*
 * Launches a child coroutine in the receiver scope that sets the state to true. It returns without
 * waiting for that coroutine.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.welmeVoHotKeyScreen2Effect(state: MutableState<Boolean>) {
    launch {
        state.value = true
    }
}
