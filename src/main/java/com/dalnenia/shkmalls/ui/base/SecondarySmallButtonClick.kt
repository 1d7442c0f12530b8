package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableLongState

class SecondarySmallButtonClick(
    private val debounceMillis: Int,
    private val lastClickState: MutableLongState,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Ignore clicks arriving within debounceMillis of the last accepted one.
        if (now - lastClickState.longValue < debounceMillis) return
        onClick()
        // The time is stored only after onClick returns, so if onClick throws, the next click is
        // not debounced.
        lastClickState.longValue = now
    }
}
