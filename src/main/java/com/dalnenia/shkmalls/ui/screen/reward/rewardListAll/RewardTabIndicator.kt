/*
 * Draws a 1 dp tertiary-colored divider as the tab indicator, placed and sized to match the tab at
 * the given index.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import androidx.compose.material.Divider
import com.dalnenia.shkmalls.extensions.customTabIndicatorOffsetFull
import com.dalnenia.shkmalls.ui.base.TabPosition

@Composable
fun RewardTabIndicator(
    tabPositions: List<TabPosition>,
    index: Int,
    tabWidths: SnapshotStateList<Dp>,
) {
    Divider(
        modifier = Modifier
            .customTabIndicatorOffsetFull(
                currentTabPosition = tabPositions[index.coerceAtLeast(0)],
                tabWidth = tabWidths[index.coerceAtLeast(0)],
                matchContentSize = true, leftPadding = 0.dp, rightPadding = 0.dp,
            )
            .wrapContentSize()
            .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
        thickness = 1.dp,
        color = AppColors.Tertiary,
    )
}
