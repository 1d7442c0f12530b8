package app.ui.base

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * MemberIdResetEffect.kt - Reset member ID loading state effect
 *
 * Reset member ID loading state
 */
suspend fun MemberIdResetEffect(loadingState: MutableState<Boolean>) {
    // If cancelled during this wait, loadingState is never cleared.
    delay(5000)
    loadingState.value = false
}
