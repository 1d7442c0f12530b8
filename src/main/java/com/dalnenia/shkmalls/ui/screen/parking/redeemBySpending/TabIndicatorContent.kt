/*
 * Draws the selected tab's 1 dp underline in the tertiary color. It uses the selected tab's
 * TabPosition and a width looked up from a shared SnapshotStateList. selectedTab and tabWidths are
 * state shared with the tab row, which hands the same list to each tab's text callback. The
 * selected index must therefore be valid in both tabPositions and tabWidths.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentSize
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

class TabIndicatorContent(
    private val tabWidths: SnapshotStateList<Dp>,
    private val selectedTab: MutableIntState,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Both lookups use the current selectedTab.intValue, so changing the selection moves the
        // indicator on recomposition. If index 2 is selected while only two widths are stored, the
        // lookup throws IndexOutOfBoundsException.
        TabRowDefaults.Indicator(
            modifier =
                Modifier
                    .customTabIndicatorOffset(
                        currentTabPosition = tabPositions[selectedTabValue(selectedTab)],
                        tabWidth = tabWidthAt(tabWidths, selectedTabValue(selectedTab)),
                    ).wrapContentSize()
                    .defaultMinSize(
                        minWidth = 1.dp,
                        minHeight = 1.dp,
                    ),
            height = 1.dp,
            color = AppColors.Tertiary,
        )
    }

    private fun selectedTabValue(selectedTab: MutableIntState): Int = selectedTab.intValue

    /**
     * Plain list indexing with no bounds check. Callers pass the same index used for tabPositions.
     */
    private fun tabWidthAt(
        tabWidths: SnapshotStateList<Dp>,
        selectedTabIdx: Int,
    ): Dp = tabWidths[selectedTabIdx]
}
