/*
 * Renders one tab for each directory tab, in list order, and marks a tab selected when its
 * position equals selectedIndex. Each tab's label comes from a string resource. Clicking a tab
 * hands its index to a MallDirectoryTabAction built with the view model and the shared
 * selected-index state. The layout of each label writes its width into widths at the same index,
 * which is the list the indicator reads.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import app.theme.AppColors
import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.ui.base.BaseTab
import com.dalnenia.shkmalls.ui.base.BaseTabText

class MallDirectoryTabList(
    private val tabs: List<NorroNiaDirectoryTab>,
    private val selectedIndex: MutableIntState,
    private val viewModel: NorroNiaDirectoryViewModel,
    private val density: Density,
    private val widths: SnapshotStateList<Dp>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        tabs.forEachIndexed { index, tab ->
            val isSelected = selectedIndex.intValue == index
            BaseTab(
                selected = isSelected,
                onClick = remember(selectedIndex, index, viewModel) {
                    MallDirectoryTabAction(
                        index = index,
                        viewModel = viewModel,
                        selectedTabIndex = selectedIndex
                    )
                },
                content = {
                    val label = when (tab) {
                        // This when has no else branch and is used as a value, so every tab kind
                        // must be mapped here for the code to compile.
                        NorroNiaDirectoryTab.AllShop -> MallDirectoryTabItem.ALL_SHOP
                        NorroNiaDirectoryTab.Shopping -> MallDirectoryTabItem.SHOPPING
                        NorroNiaDirectoryTab.Dining -> MallDirectoryTabItem.DINING
                    }
                    val text = stringResource(label.labelRes)
                    // Records the measured label width so the indicator can match it
                    val onTextLayout = remember(index, density) {
                        TextWidthToDpUpdater(
                            widths = widths,
                            index = index,
                            density = density
                        )
                    }
                    BaseTabText(
                        isSelected = selectedIndex.intValue == index,
                        text = text,
                        onTextLayout = onTextLayout
                    )
                },
                selectedContentColor = AppColors.Surface,
                unselectedContentColor = AppColors.Background
            )
        }
    }
}
