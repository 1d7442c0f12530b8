/*
 * Draws the tab row of a lazy list from a list of campaign regions. When that list is non-empty,
 * it adds a default width entry to `itemWidths` for each region and shows a `ScrollableTabBar`
 * with the given tabs and the current index from `selectedIndex`. Taps go to a handler built by
 * `CameraPreviewFactory` from the view model and `selectedIndexState`. A content-padding spacer
 * follows whether or not the bar is shown.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.extensions.CameraPreviewFactory
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import mall.directory.CampaignRegion

/**
 * `selectedIndex` is only read to highlight a tab, while `selectedIndexState` is only given to the
 * click handler, so any link between the two comes from outside this class.
 */
class MyRewardFilterTabsItem(
    val tabs: List<TabBarEntity.MyRewardTab>,
    val selectedIndexState: MutableIntState,
    val viewModel: MyRewardListMallViewModel,
    val items: State<List<CampaignRegion>>,
    val itemWidths: SnapshotStateList<Dp>,
    val selectedIndex: State<Int>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 4.dp,
                ),
        ) {
            // An empty region list leaves only the padded empty box and the spacer, and
            // `itemWidths` is not touched.
            if (items.value.isNotEmpty()) {
                // Adds one `100.dp` entry per region each time this branch runs; for example,
                // three regions add three entries.
                items.value.forEachIndexed { _, _ ->
                    itemWidths.add(element = 100.dp)
                }

                ScrollableTabBar(
                    modifier = Modifier.fillMaxWidth(),
                    config = ScrollableTabBarConfig(
                        underLineHeight = 2.dp,
                        underLineColor = AppColors.Divider,
                        backgroundColor = Color.Transparent,
                    ),
                    tabs = tabs,
                    selectedIndex = selectedIndex.value,
                    isGradientEnable = false,
                    onClick = remember(selectedIndexState, viewModel) {
                        CameraPreviewFactory(19, viewModel, selectedIndexState)
                    }
                )
            }
        }

        // This spacer sits outside the box, so its gap is drawn even when no tab bar is shown.
        Spacer(
            modifier = Modifier.size(size = Dimens.contentPadding)
        )
    }

}
