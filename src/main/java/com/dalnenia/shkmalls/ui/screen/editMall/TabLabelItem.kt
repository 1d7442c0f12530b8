/*
 * Shows one tab's title, marked selected when its index equals the shared selected tab. It records
 * the label's laid-out width, in dp, at that index.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.dalnenia.shkmalls.ui.base.BaseTabText

class TabLabelItem(
    private val index: Int,
    private val title: String,
    private val density: Density,
    private val selectedTab: MutableIntState,
    private val tabWidths: SnapshotStateList<Dp>
) {

    @Composable
    fun invoke() {
        BaseTabText(
            tabSelected = selectedTab.intValue == index,
            titleText = title,
            // Stores the measured label width so the indicator can match it
            onTextLayout = { layoutResult ->
                tabWidths[index] = with(density) { layoutResult.size.width.toDp() }
            }
        )
    }
}
