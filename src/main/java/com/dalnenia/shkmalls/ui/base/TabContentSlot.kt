/*
 * Wraps content that takes tab positions so it can be called with a fixed list and no arguments.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable

private class TabContentSlot(
    private val content: @Composable (List<TabPosition>) -> Unit,
    private val tabs: List<TabPosition>
) {
    @Composable
    operator fun invoke() {
        content(tabs)
    }
}
