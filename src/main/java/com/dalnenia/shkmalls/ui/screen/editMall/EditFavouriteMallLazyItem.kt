/*
 * Draws a scrollable row of district tabs for one lazy list item, using the selected-index state
 * and the tab-width list it is given. Each tab gets a click action built from the scope, its
 * index, the view model and its district. Each tab text gets a layout callback that is handed
 * tabWidths and its index. The indicator reads the tab position and the tabWidths entry at the
 * selected index to place and size its line.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.extensions.customTabIndicatorOffsetFull
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.ui.base.BaseTab
import com.dalnenia.shkmalls.ui.base.BaseTabText
import com.dalnenia.shkmalls.ui.base.ScrollableTabRow
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.TextHeightCallback
import kotlinx.coroutines.CoroutineScope

/**
 * selectedIndex and tabWidths are read during composition, so the row redraws when either changes.
 * tabWidths must hold an entry at the selected index, or the indicator's lookup throws.
 */
class EditFavouriteMallLazyItem(
    private val selectedIndex: MutableIntState,
    private val tabWidths: SnapshotStateList<Dp>,
    private val tabTitles: List<String>,
    private val districts: State<List<MallDistrict>>,
    private val scope: CoroutineScope,
    private val viewModel: CyviTiaEditViewModel,
    private val density: Density
) {

    /**
     * The tabs and the indicator both read selectedIndex.intValue, so the same index drives which
     * tab is highlighted and where the line sits.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // No tabs are emitted unless tabTitles and districts are both non-empty, so an empty
        // district list gives a row with no tabs.
        ScrollableTabRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.PaddingStart, end = Dimens.PaddingEnd),
            selectedTabIndex = selectedIndex.intValue,
            backgroundColor = AppColors.White,
            edgePadding = 0.dp,
            indicator = {
                // indicator follows the measured width of the selected tab
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .customTabIndicatorOffsetFull(
                            currentTabPosition = it[selectedIndex.intValue],
                            tabWidth = tabWidths[selectedIndex.intValue],
                            matchContentSize = true, leftPadding = 0.dp, rightPadding = 0.dp
                        )
                        .wrapContentSize()
                        .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                    height = 1.dp,
                    color = AppColors.Tertiary
                )
            },
            divider = {},
            tabs = {
                if (tabTitles.isNotEmpty() && districts.value.isNotEmpty()) {
                    // Each district's list position is used as its tab index and as its index into
                    // tabTitles, so tabTitles needs at least as many entries as districts. For
                    // example, three districts with two titles throws at index 2.
                    districts.value.forEachIndexed { index, district ->
                        BaseTab(
                            selected = selectedIndex.intValue == index,
                            onClick = remember(
                                scope,
                                index,
                                viewModel,
                                district
                            ) {
                                // The action is remembered with scope, index, viewModel and
                                // district as keys, so it is rebuilt only when one of these
                                // changes. selectedIndex is not a key because the same state
                                // object is passed each time.
                                MallEditLaunchAction(
                                    scope = scope,
                                    index = index,
                                    viewModel = viewModel,
                                    district = district,
                                    selectedState = selectedIndex
                                )
                            },
                            content = {
                                BaseTabText(
                                    isSelected = selectedIndex.intValue == index,
                                    text = tabTitles[index],
                                    onTextLayout = remember(index, density) {
                                        // This is keyed only on index and density, so the same
                                        // callback object keeps the same tabWidths list across
                                        // recompositions.
                                        TextHeightCallback(
                                            dpSizes = tabWidths,
                                            itemIndex = index,
                                            density = density,
                                            1
                                        )
                                    }
                                )
                            },
                            selectedContentColor = AppColors.Surface,
                            unselectedContentColor = AppColors.Background
                        )
                    }
                }
            }
        )
    }
}
