/*
 * Debounces a click handler: calls within debounceMillis of the last accepted one, as stored in
 * the shared lastClickState, are dropped.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableLongState

class TertiaryLargeButtonBottomBarClick(
    private val debounceMillis: Int,
    private val lastClickState: MutableLongState,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Ignore clicks arriving within debounceMillis of the last accepted one.
        if (now - lastClickState.longValue < debounceMillis) return
        onClick()
        // The time is stored after onClick, so an onClick that throws leaves the old time.
        lastClickState.longValue = now
    }
}
