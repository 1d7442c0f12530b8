/*
 * Measures and places a horizontally scrolling row of tabs for a SubcomposeLayout, laying the tabs
 * side by side at their own widths between edge paddings. Tabs are subcomposed and measured first,
 * and the dp positions recorded while placing them then feed the divider and indicator slots
 * inside the layout block. The shared ScrollStateObserver remembers the last selected index, so a
 * scroll towards the selected tab is only launched when the selection changes.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlinx.coroutines.launch

class ScrollableTabRowMeasurer(
    val edgePadding: Dp,
    val tabsContent: @Composable () -> Unit,
    val dividerContent: @Composable () -> Unit,
    val state: ScrollStateObserver,
    val selectedIndex: Int,
    val indicatorContent: @Composable (tabPositions: List<TabPosition>) -> Unit
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(density: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val edgePaddingPx = density.run { edgePadding.roundToPx() }
        // Every tab is measured at least dividerThickness wide, rounded to pixels.
        val minTabWidth = density.run { dividerThickness.roundToPx() }
        val tabConstraints = constraints.copy(minWidth = minTabWidth)
        val tabPlaceables = density.subcompose(TabSlot.Tabs, tabsContent).map { it.measure(tabConstraints) }
        // Row height is the tallest tab; with no tabs it is 0.
        val layoutHeight = tabPlaceables.foldIndexed(0) { _, currentMax, placeable ->
            maxOf(currentMax, placeable.height)
        }
        // Width is both edge paddings plus all tab widths, so 16 px padding with tabs of 100 and
        // 120 px gives 252 px.
        val layoutWidth = tabPlaceables.foldIndexed(edgePaddingPx * 2) { _, currentMax, placeable ->
            currentMax + placeable.width
        }

        return density.layout(layoutWidth, layoutHeight) {
            val tabPositions = mutableListOf<TabPosition>()
            // left starts after the start padding and advances by each tab's width, giving both
            // the placement x and the TabPosition recorded in dp.
            var left = edgePaddingPx
            tabPlaceables.forEachIndexed { _, placeable ->
                placeable.placeRelative(x = left, y = 0)
                tabPositions.add(
                    TabPosition(
                        left = density.run { left.toDp() },
                        width = density.run { placeable.width.toDp() }
                    )
                )
                left += placeable.width
            }

            density.subcompose(TabSlot.Divider, dividerContent).forEach {
                // The divider is forced to the full row width and placed against the bottom edge.
                val placeable = it.measure(
                    constraints.copy(
                        minWidth = layoutWidth,
                        maxWidth = layoutWidth,
                        minHeight = 0
                    )
                )
                placeable.placeRelative(x = 0, y = layoutHeight - placeable.height)
            }

            density.subcompose(TabSlot.Indicator) {
                indicatorContent(tabPositions)
            }.forEach {
                // The indicator gets the whole row area and the tab positions; placed last, it
                // draws over the tabs and the divider.
                val placeable = it.measure(Constraints.fixed(layoutWidth, layoutHeight))
                placeable.placeRelative(x = 0, y = 0)
            }
            // Scroll the newly selected tab towards the centre of the visible area
            if(state.lastSelectedIndex == null  || state.lastSelectedIndex != selectedIndex){
                // The index is stored before the range check, so an out-of-range selection is
                // remembered without scrolling.
                state.lastSelectedIndex = selectedIndex
                tabPositions.getOrNull(selectedIndex)?.let {
                    val lastTab = tabPositions.last()
                    val scrollWidth = (density.run { (lastTab.left + lastTab.width).roundToPx() } + edgePaddingPx)
                    // scrollWidth is the right edge of the last tab plus the end padding; taking
                    // maxValue off it leaves the visible width, and scrollMax works out to
                    // maxValue again.
                    val scrollState = scrollWidth - state.scrollState.maxValue
                    val scrollMax = scrollWidth - scrollState
                    val targetOffset = density.run {
                        // With content 1000 px wide and maxValue 600, the view is 400 px; a tab at
                        // 500 px that is 100 px wide targets 500 - (200 - 50) = 350, which puts
                        // its centre at the view's centre.
                        it.left.roundToPx() - (scrollState/2 - it.width.roundToPx()/2)
                    }
                    // Clamping keeps the offset between 0 and the scroll limit, so the first and
                    // last tabs cannot push it out of range.
                    val finalTargetOffset = targetOffset.coerceIn(0, max(scrollMax, 0))
                    // No coroutine starts when the scroll already sits at the target.
                    if(state.scrollState.value != finalTargetOffset){
                        state.coroutineScope.launch {
                            onLaidOutScroll(state, finalTargetOffset)
                        }
                    }
                }
            }
        }
    }
}
