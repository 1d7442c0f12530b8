/*
 * Suspends for five seconds, then clears the given message state by setting it to null.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearMessageAfterDelay(messageState: MutableState<String?>) {
    delay(5000L)
    messageState.value = null
}
