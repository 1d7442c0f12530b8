/*
 * Sticky header for the explore mall list: a full-width scrollable tab row whose tabs come from
 * ExploreMallTabsContent. It passes the same selectedIndex, heights and headerHeight state down to
 * the tabs. The tab widths and the indicator are built here from heights and the selected index,
 * so tab clicks and label measuring feed back into this row through that shared state.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.google.accompanist.permissions.a_2
import district.MallDistrictGroup
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.ui.base.ScrollableTabRow
import kotlinx.coroutines.CoroutineScope

internal class ExploreMallStickyHeader(
    private val selectedIndex: MutableIntState,
    private val heights: SnapshotStateList<Dp>,
    private val selectedIndexState: State<Int>,
    private val titles: List<String>,
    private val scope: CoroutineScope,
    private val offset: Int,
    private val ids: List<Int>,
    private val listState: LazyListState,
    private val expanded: Boolean,
    private val malls: State<List<MallDistrictGroup>>,
    private val analytics: FirebaseAnalyticsHelper,
    private val permissionState: a_2?,
    private val headerHeight: MutableIntState,
    private val density: Density
) : @Composable LazyItemScope.(Int) -> Unit {

    // The sticky header index is not needed here.
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // Reading intValue here subscribes this header to the selected index, so it recomposes
        // whenever a tab changes it.
        val selectedTabIndex = selectedIndex.intValue
        // Built from heights, the same list that the tab labels receive below, and from the
        // selected index.
        val tabWidths = TabWidthsLayout(heights, selectedIndex)
        // The indicator follows selectedIndexState, not the MutableIntState used for
        // selectedTabIndex.
        val indicatorPosition = TabCountIndicator(selectedIndexState)
        // Every tab gets the same scope, list state and analytics, and the tabs object is rebuilt
        // on each recomposition of this header.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppColors.White,
            indicator = indicatorPosition,
            edgePadding = 0.dp,
            tabWidths = tabWidths,
            tabs = ExploreMallTabsContent(
                titles = titles,
                scope = scope,
                offset = offset,
                ids = ids,
                listState = listState,
                expanded = expanded,
                malls = malls,
                analytics = analytics,
                permissionState = permissionState,
                headerHeight = headerHeight,
                selectedIndex = selectedIndex,
                density = density,
                heights = heights
            )
        )
    }
}
