/*
 * Lays out a horizontally scrollable tab row with a bottom divider and an overlaid indicator. Tabs
 * are measured at natural width and placed side by side between two equal edge paddings, and each
 * tab's left offset and width become a TabPosition. The indicator is composed only after placement
 * so it can receive those positions, both divider and indicator span the full row, and onLayout
 * receives the final width and height.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap

@Composable
fun BaseScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color = contentColorFor(containerColor),
    edgePadding: Dp,
    onLayout: (Int, Int) -> Unit = { _, _ -> },
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor
    ) {
        SubcomposeLayout(
            Modifier
                .wrapContentSize(Alignment.CenterStart)
                .horizontalScroll(rememberScrollState())
                .selectableGroup()
        ) { constraints ->
            val tabMeasurables = subcompose(TabSlot.Tabs, tabs)
            val tabPlaceables = tabMeasurables.fastMap {
                // Zero minWidth lets each tab keep its natural width even if the parent sets a
                // minimum.
                it.measure(constraints.copy(minWidth = 0))
            }

            // Starts from both edge paddings, then adds each tab, e.g. 16 px padding with tabs of
            // 80 and 120 px gives 32 + 200 = 232.
            val layoutWidth = tabPlaceables.fold(edgePadding.roundToPx() * 2) { sum, curr ->
                sum + curr.width
            }

            // The tallest tab sets the row height, and no tabs gives 0.
            val layoutHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0

            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                var left = edgePadding.roundToPx()
                tabPlaceables.fastForEach {
                    it.placeRelative(left, 0)
                    tabPositions += TabPosition(left.toDp(), it.width.toDp())
                    left += it.width
                }

                subcompose(TabSlot.Divider, divider).map {
                    it.measure(
                        constraints.copy(minWidth = layoutWidth, maxWidth = layoutWidth, minHeight = 0)
                    )
                }.fastForEach {
                    // Places the divider so its bottom edge meets the row's bottom edge.
                    it.placeRelative(0, layoutHeight - it.height)
                }

                // Subcomposed here rather than before layout because tabPositions is only filled
                // once the tabs are placed.
                subcompose(TabSlot.Indicator) {
                    indicator(tabPositions)
                }.map {
                    // Fixed constraints make the indicator cover the whole row, so it must
                    // position itself from tabPositions.
                    it.measure(Constraints.fixed(layoutWidth, layoutHeight))
                }.fastForEach {
                    it.placeRelative(0, 0)
                }

                onLayout(layoutWidth, layoutHeight)
            }
        }
    }
}

/**
 * Distinct subcompose keys keep the tabs, divider and indicator as separate compositions.
 */
internal enum class TabSlot {
    Tabs,
    Divider,
    Indicator
}

internal val dividerThickness: Dp = 1.dp
private val ScrollableTabRowScrollSpec: TweenSpec<Float> = tween<Float>(
    durationMillis = 250, easing = FastOutSlowInEasing
)
