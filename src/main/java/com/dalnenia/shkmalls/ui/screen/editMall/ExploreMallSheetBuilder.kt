/*
 * Declares the explore-screen lazy list. The order is: an optional title row, a sticky header, a
 * divider, then a title row and its mall rows for each district group, and finally an optional
 * empty-state row. The header and the group rows share initializedState and itemHeights. The first
 * build that sees any groups switches initializedState from -1 to 0 and fills itemHeights. The
 * header appears only after that switch. Group rows take their data from groupsState, while the
 * header also gets the plain groups list.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import district.MallDistrictGroup
import app.theme.Dimens

/**
 * Has the (LazyListScope) -> Unit shape, so each invoke adds rows to the scope it is given and
 * keeps no state of its own beyond the captured values and states.
 */
internal class ExploreMallSheetBuilder(
    val showTitle: Boolean,
    val groups: List<MallDistrictGroup>,
    val permissionState: com.google.accompanist.permissions.a_2,
    val navController: androidx.navigation.j_2,
    val mallId: Int?,
    val expandedState: MutableState<Boolean>,
    val initializedState: MutableIntState,
    val itemHeights: SnapshotStateList<Dp>,
    val filtersState: State<Boolean>,
    val scope: kotlinx.coroutines.CoroutineScope,
    val sortMode: Int,
    val districts: List<MallDistrict>,
    val listState: LazyListState,
    val isSearching: Boolean,
    val groupsState: State<List<MallDistrictGroup>>,
    val analytics: com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper,
    val selectedTabState: MutableIntState,
    val density: Density,
    val showMap: Boolean,
    val showDistance: Boolean,
    val showPromotions: Boolean,
    val viewModel: MallExploreViewModel,
    val onAction: ExploreMallType,
    val countState: State<Int>,
    val emptyVisibleState: State<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is needed because stickyHeader belongs to the experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        if (showTitle) {
            lazyListScope.item {
                exploreTitleContent(
                    permissionState = permissionState,
                    navController = navController,
                    mallId = mallId,
                    expandedState = expandedState
                )
            }
        }
        // -1 means not yet initialised: select the first entry and start every height at zero
        if (groups.isNotEmpty()) {
            // This runs only while the state is still -1. With three groups, itemHeights gains
            // three 0.dp entries and the state becomes 0. Later builds find 0 or more and add
            // nothing.
            if (initializedState.intValue == -1) {
                initializedState.intValue = 0
                repeat(groups.size) {
                    itemHeights.add(0.dp)
                }
            }
        }
        // If groups is empty on the first build, the state stays -1 and no sticky header is added.
        // It appears on a later build once groups arrive.
        if (initializedState.intValue >= 0) {
            lazyListScope.stickyHeader {
                exploreHeaderContent(
                    initializedState = initializedState,
                    itemHeights = itemHeights,
                    filtersExpanded = filtersState,
                    groups = groups,
                    scope = scope,
                    sortMode = sortMode,
                    districts = districts,
                    listState = listState,
                    isSearching = isSearching,
                    groupsState = groupsState,
                    analytics = analytics,
                    permissionState = permissionState,
                    selectedTabState = selectedTabState,
                    density = density
                )
            }
        }
        lazyListScope.item {
            exploreDividerLambda()
        }
        // Built once per invoke and shared by every group title and mall row below, so they all
        // get the same width, height wrapping and horizontal padding.
        val itemModifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Dimens.horizontalPadding)
        // The loop bound and each group's rows come from groupsState.value as read during this
        // build.
        for (index in 0 until groupsState.value.size) {
            // Copied into a local so the title lambda keeps the same list reference this loop used
            // for its index.
            val titleGroups = groupsState.value
            lazyListScope.item {
                exploreGroupTitle(
                    groups = titleGroups,
                    index = index,
                    itemModifier = itemModifier
                )
            }
            val groupMalls = groupsState.value[index].malls
            // Adds one row per mall in the group. For group 1 with four malls this gives item
            // indexes 0 to 3, each passed with groupIndex 1 and the same groupMalls list.
            lazyListScope.items(groupMalls.size) { itemIndex ->
                exploreMallItem(
                    groupMalls = groupMalls,
                    itemModifier = itemModifier,
                    showMap = showMap,
                    scope = scope,
                    showTitle = showTitle,
                    navController = navController,
                    isSearching = isSearching,
                    showDistance = showDistance,
                    showPromotions = showPromotions,
                    analytics = analytics,
                    viewModel = viewModel,
                    onAction = onAction,
                    countState = countState,
                    mallId = mallId,
                    groupIndex = index,
                    groupsState = groupsState,
                    index = itemIndex
                )
            }
        }
        // When shown, the empty-state row always comes after every group's rows.
        if (emptyVisibleState.value) {
            lazyListScope.item {
                exploreEmptyLambda()
            }
        }
    }
}
