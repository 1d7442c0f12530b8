/*
 * Launches a coroutine in the given scope that clears the message state after the five-second wait
 * in clearMessageAfterDelay.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun scheduleMessageClear(
    scope: CoroutineScope,
    messageState: MutableState<String?>
) {
    scope.launch {
        clearMessageAfterDelay(messageState)
    }
}
