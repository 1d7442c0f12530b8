/*
 * Debounces a click handler and forwards the call only when enabled is true; calls made while it
 * is false are swallowed.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableLongState

class TertiarySmallButtonClick(
    private val debounceMillis: Int,
    private val lastClickState: MutableLongState,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Ignore clicks arriving within debounceMillis of the last accepted one.
        if (now - lastClickState.longValue < debounceMillis) return
        // A disabled call made after the window has passed still updates lastClickState below,
        // which restarts the debounce window.
        if (enabled) onClick()
        lastClickState.longValue = now
    }
}
