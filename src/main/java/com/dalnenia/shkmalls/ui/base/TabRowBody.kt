/*
 * Lays out a full-width, non-scrolling tab row through a SubcomposeLayout driven by a
 * TabRowMeasurer built from the tab, divider and indicator content. The measurer is remembered and
 * rebuilt only when one of those three lambdas changes by equality.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

private class TabRowBody(
    private val tabsContent: @Composable () -> Unit,
    private val dividerContent: @Composable () -> Unit,
    private val indicatorContent: @Composable (List<TabPosition>) -> Unit
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxWidth()
        val measurer = remember(tabsContent, dividerContent, indicatorContent) {
            TabRowMeasurer(tabsContent, dividerContent, indicatorContent)
        }
        SubcomposeLayout(modifier, measurer)
    }
}
