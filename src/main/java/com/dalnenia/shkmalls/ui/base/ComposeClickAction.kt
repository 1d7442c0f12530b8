package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableLongState

/**
 * Parameter order differs from the other click actions: onClick comes before lastClickState, so
 * positional calls must follow it.
 */
class ComposeClickAction(
    private val debounceMillis: Int,
    private val onClick: () -> Unit,
    private val lastClickState: MutableLongState,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Ignore clicks arriving within debounceMillis of the last accepted one.
        if (now - lastClickState.longValue < debounceMillis) return
        onClick()
        lastClickState.longValue = now
    }
}
