/*
 * Calls position-based content with a fixed tab list, and composes nothing at all while that list
 * is empty.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable

private class TabPositionsContent(
    private val tabs: List<TabPosition>,
    private val content: @Composable (List<TabPosition>) -> Unit
) {
    @Composable
    operator fun invoke() {
        if (tabs.isNotEmpty()) {
            content(tabs)
        }
    }
}
