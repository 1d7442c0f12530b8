/*
 * Measures and places a fixed-width row of tabs for a SubcomposeLayout, giving each tab an equal
 * share of the maximum width. Tab positions are computed in dp before layout and passed to the
 * indicator slot. The indicator is composed and placed after the tabs and the divider.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class TabRowMeasurer(
    val tabsContent: @Composable () -> Unit,
    val dividerContent: @Composable () -> Unit,
    val indicatorContent: @Composable (tabPositions: List<TabPosition>) -> Unit
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val layoutWidth = constraints.maxWidth
        val tabSubComposables = scope.subcompose(TabSlot.Tabs, tabsContent)
        val tabCount = tabSubComposables.count()
        // Integer division splits the width evenly; 1000 px over 3 tabs gives 333 px each and
        // leaves 1 px unused at the right edge.
        val tabWidth = layoutWidth / tabCount
        val tabPlaceables = tabSubComposables
            .map { it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth)) }
        val layoutHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0
        val tabPositions = mutableListOf<TabPosition>()
        for (index in 0 until tabCount) {
            tabPositions.add(
                TabPosition(
                    left = scope.run { tabWidth.toDp() * index },
                    width = scope.run { tabWidth.toDp() }
                )
            )
        }
        return scope.layout(layoutWidth, layoutHeight) {
            tabPlaceables.forEachIndexed { index, placeable -> //each tabs
                placeable.placeRelative(x = tabWidth * index, y = 0)

            }

            scope.subcompose(TabSlot.Divider, dividerContent).forEach {
                // The divider keeps the incoming width limits but may be as short as it likes, and
                // sits flush with the row's bottom.
                val placeable = it.measure(constraints.copy(minHeight = 0))
                placeable.placeRelative(x = 0, y = layoutHeight - placeable.height)
            }

            scope.subcompose(TabSlot.Indicator) {
                indicatorContent(tabPositions)
            }.forEach {
                // The indicator spans the full row and is placed last, so it draws on top of the
                // tabs and the divider.
                val placeable = it.measure(Constraints.fixed(layoutWidth, layoutHeight))
                placeable.placeRelative(x = 0, y = 0)
            }
        }
    }
}
