/*
 * Renders the category tab row as a composable LazyItemScope lambda taking an Int, so it can serve
 * as list item content. Each entry in the shared categories state becomes a BaseTab, and the
 * highlighted tab is whatever selectedIndex holds. Each tab gets a click action built from the
 * same values scrollToCategory takes. tabWidths is handed both to each tab's TextHeightCallback
 * and to the indicator.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.parking.CarParkArea
import app.theme.AppColors
import com.dalnenia.shkmalls.extensions.getCategoryName
import com.dalnenia.shkmalls.ui.base.BaseTab
import com.dalnenia.shkmalls.ui.base.BaseTabText
import com.dalnenia.shkmalls.ui.base.ScrollableTabRow
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.TextHeightCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Holds references to state owned by the caller. itemCount, listState and sectionSizes are only
 * passed on, unchanged, to each tab's click action.
 */
class StickyCategoryHeader(
    private val selectedIndex: MutableIntState,
    private val tabWidths: SnapshotStateList<Dp>,
    private val firstVisibleItemIndex: State<Int>,
    private val categories: MutableState<List<CarParkArea>>,
    private val scope: CoroutineScope,
    private val itemCount: Int,
    private val listState: LazyListState,
    private val sectionSizes: MutableState<List<Int>>,
    private val density: Density
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // selectedTabIndex is read from selectedIndex during composition, so the row recomposes
        // whenever a click or other code changes it.
        ScrollableTabRow(
            modifier = Modifier
                .fillMaxWidth(),
            selectedTabIndex = selectedIndex.intValue,
            backgroundColor = AppColors.White,
            edgePadding = 0.dp,
            selectedTabPosition = { tabIndex -> TabIndicator(tabWidths, selectedIndex)},
            firstVisibleItemIndex = { TabScrollIndex(firstVisibleItemIndex) },
            tabs = {
                categories.value.forEachIndexed { i, category ->

                    val title = getCategoryName(category)
                    // Each tab compares its own position with the shared index, so exactly one tab
                    // is selected when selectedIndex is in range, and none otherwise.
                    val isSelected = selectedIndex.intValue == i
                    val activeColor = AppColors.Surface
                    val inactiveColor = AppColors.Background
                    // remember keeps one action per tab across recompositions and builds a new one
                    // only when scope, i, itemCount or listState change. selectedIndex and
                    // sectionSizes are passed as state holders rather than as plain values.
                    val onClick = remember(scope, i, itemCount, listState) {
                        LaunchCoroutineAction(
                            scope,
                            i,
                            itemCount,
                            listState,
                            selectedIndex,
                            sectionSizes
                        )
                    }
                    // The text slot reads selectedIndex again inside its own lambda. Its height
                    // callback is remembered per tab index and density.
                    BaseTab(
                        selected = isSelected,
                        onClick = onClick,
                        text = {
                            val isSelected = selectedIndex.intValue == i
                            val onTextHeightCalculated = remember(i, density) { TextHeightCallback(tabWidths, i, density, 5)
                            }
                            BaseTabText(
                                isSelected = isSelected,
                                text = title,
                                onTextHeightCalculated = onTextHeightCalculated
                            )

                        },
                        activeColor = activeColor,
                        inactiveColor = inactiveColor
                    )
                }
            }
        )
    }
}
