/*
 * Suspends for 5000 ms, then sets the state to false, and skips the write if cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetExpandedAfterDelay(state: MutableState<Boolean>) {
    delay(5000L)
    state.value = false
}
