/*
 * Lays out a horizontally scrolling tab row and reports whether it can scroll further in either
 * direction. Each call remembers a scroll state and coroutine scope and wraps them in a
 * ScrollStateObserver. That observer, the tab, divider and indicator content, and the selected
 * index go to a ScrollableTabRowMeasurer, which drives a SubcomposeLayout. The onScroll callback
 * gets the forward flag first, then the backward flag.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.ui.unit.Dp

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout

internal class ScrollableTabRowContent(
    private val onScroll: (Boolean, Boolean) -> Unit,
    private val edgePadding: Dp,
    private val tabsContent: @Composable () -> Unit,
    private val dividerContent: @Composable () -> Unit,
    private val indicatorContent: @Composable (List<TabPosition>) -> Unit,
    private val selectedIndex: Int
) {
    @Composable
    operator fun invoke() {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        val observer = remember(scrollState, coroutineScope) {
            ScrollStateObserver(scrollState, coroutineScope)
        }
        // Reading both flags here subscribes this composition to them, so the effect below runs on
        // entry and again whenever either flag flips.
        val canScrollForward = scrollState.canScrollForward
        val canScrollBackward = scrollState.canScrollBackward
        // Report the scroll edges whenever either of them changes
        LaunchedEffect(canScrollForward, canScrollBackward) {
            onScroll(scrollState.canScrollForward, scrollState.canScrollBackward)
        }
        // wrapContentSize keeps a row narrower than the available width aligned to the start, and
        // horizontalScroll measures the content with unbounded width so a wider row scrolls
        // instead of being squeezed.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart, false)
            .horizontalScroll(scrollState)
            .selectableGroup()
            .clipToBounds()
        // Rebuilt whenever any key differs by equality, so new lambda instances on each
        // recomposition also yield a new measurer.
        val measurer = remember(
            edgePadding,
            tabsContent,
            dividerContent,
            indicatorContent,
            observer,
            selectedIndex
        ) {
            ScrollableTabRowMeasurer(
                edgePadding,
                tabsContent,
                dividerContent,
                observer,
                selectedIndex,
                indicatorContent
            )
        }
        SubcomposeLayout(modifier, measurer)
    }
}
