/*
 * Starts resetExpandedAfterDelay as a child coroutine of the receiver scope and returns at once,
 * so the flag is cleared later.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ── Launch reset after delay ─────────────────────────────────────────────
internal fun CoroutineScope.launchResetExpanded(state: MutableState<Boolean>) {
    // If the scope is cancelled before the delay ends, the flag is left as it is.
    launch { resetExpandedAfterDelay(state) }
}
