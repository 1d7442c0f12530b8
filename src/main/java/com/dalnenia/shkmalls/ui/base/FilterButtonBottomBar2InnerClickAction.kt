package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.MutableLongState

class FilterButtonBottomBar2InnerClickAction(
    private val eventTime: Int,
    private val lastClickTime: MutableLongState,
    private val onClick: () -> Unit,
) : () -> Unit {
    // Runs onClick only when at least eventTime ms have passed since the last accepted click
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, with eventTime 500 and the last accepted click at 1000, a click at 1400
        // gives 900 and is ignored.
        val timeAfterLastClick = currentTimeMillis - eventTime
        if (timeAfterLastClick >= lastClickTime.longValue) {
            onClick()
            // Only accepted clicks update the time, so repeated rapid taps do not extend the wait.
            lastClickTime.longValue = currentTimeMillis
        }
    }
}
