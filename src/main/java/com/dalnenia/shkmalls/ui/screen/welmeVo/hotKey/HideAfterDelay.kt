/*
 * Waits five seconds, then clears the flag; a cancelled caller leaves it set.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideAfterDelay(
    pendingFlag: MutableState<Boolean>
) {
    delay(5000)
    pendingFlag.value = false
}
