package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableLongState

class ShkpClickAction(
    private val debounceMillis: Int,
    private val lastClickState: MutableLongState,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Ignore clicks arriving within debounceMillis of the last accepted one.
        if (now - lastClickState.longValue < debounceMillis) return
        onClick()
        // With a 500 ms debounce, clicks at 1000 and 1300 leave only the first; a click at 1600
        // passes.
        lastClickState.longValue = now
    }
}
