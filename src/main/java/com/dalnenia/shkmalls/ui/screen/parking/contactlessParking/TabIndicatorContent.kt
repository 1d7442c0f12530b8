/*
 * Draws a thin tertiary-colored indicator under the selected tab, offset to that tab's position
 * and given the width recorded in widths. Reading the selection and widths state inside
 * composition redraws the indicator when either changes.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.customTabIndicatorOffset
import com.dalnenia.shkmalls.ui.base.TabPosition
import app.theme.AppColors

/** Indicator under the selected tab, sized to that tab's measured width. */
class TabIndicatorContent(
    private val widths: SnapshotStateList<Dp>,
    private val selectedTab: MutableIntState
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Both tabPositions and widths are indexed with this value, so each needs an entry for the
        // selected tab; an out-of-range index throws.
        val idx = selectedTab.intValue
        // widths[idx].value hands the offset helper the width as a plain Float of dp units.
        Modifier
            .customTabIndicatorOffset(
                currentTabPosition = tabPositions[idx],
                tabWidth = widths[idx].value,
            )
            .wrapContentSize()
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
            .let {
                TabRowDefaults.Indicator(
                    modifier = it,
                    height = 1.dp,
                    color = AppColors.Tertiary
                )
            }
    }
}
