/*
 * Draws a 1 dp underline beneath the selected tab, sized to the tab's recorded label width rather
 * than the full tab width. Because selectedTab and tabWidths are both snapshot state, the
 * indicator moves and resizes when either changes.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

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

class SelectedTabIndicator(
    private val tabWidths: SnapshotStateList<Dp>,
    private val selectedTab: MutableIntState
) {

    @Composable
    fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier
                .customTabIndicatorOffset(
                    currentTabPosition = tabPositions[selectedTab.intValue],
                    tabWidth = tabWidths[selectedTab.intValue].value
                )
                .wrapContentSize()
                .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
            height = 1.dp,
            color = AppColors.Tertiary
        )
    }
}
