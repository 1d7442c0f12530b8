/*
 * Draws a 1dp underline under the selected directory tab. Its position comes from that tab's
 * TabPosition and its width from the matching entry in widths. Both lists are read at
 * selectedIndex, so the indicator moves or resizes whenever the selected index or a recorded width
 * changes.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import com.dalnenia.shkmalls.extensions.customTabIndicatorOffsetFull
import com.dalnenia.shkmalls.ui.base.TabPosition

class MallDirectoryTabIndicator(
    private val widths: SnapshotStateList<Dp>,
    private val selectedIndex: MutableIntState
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            Modifier
                .customTabIndicatorOffsetFull(
                    currentTabPosition = tabPositions[selectedIndex.intValue],
                    tabWidth = widths[selectedIndex.intValue],
                    matchContentSize = false,
                    leftPadding = 0.dp,
                    rightPadding = 0.dp
                )
                .wrapContentSize()
                .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
            height = 1.dp,
            color = AppColors.Tertiary
        )
    }
}
