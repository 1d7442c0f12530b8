/*
 * Each call mirrors the collapsed state into isCollapsed. On pull-to-refresh it also marks
 * refreshing and asks the view model to reload the selected tab.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.HomeNestedScrollState
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.NestedScrollState

/**
 * [LaunchedEffect] responder that synchronizes the collapsed flag and fires a
 * pull-to-refresh event back to the ViewModel.
 */
internal suspend fun pullToRefreshEffect(
    nestedScroll: HomeNestedScrollState,
    isRefreshing: MutableState<Boolean>,
    isCollapsed: MutableState<Boolean>,
    selectedTab: State<HomeContentTab?>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    viewModel: HomeV2ViewModel,
) {
    // This is updated before the early return, so the collapsed flag stays current for every state
    // and not only for refreshes.
    isCollapsed.value = nestedScroll.state.value == NestedScrollState.COLLAPSED
    if (nestedScroll.state.value != NestedScrollState.PULL_TO_REFRESH) return

    // This is set before the tab check, so a null tab still leaves refreshing true but sends no
    // event.
    isRefreshing.value = true
    val currentTab = selectedTab.value ?: return
    val currentLatitude = latitude.value
    val currentLongitude = longitude.value
    // The nearby tab is refreshed with the latest known location.
    val nearby = (currentTab as? HomeContentTab.Nearby)?.let {
        // The tab is rebuilt with the coordinates read above, and either may be null. Any other
        // tab is sent unchanged.
        HomeContentTab.Nearby(currentLatitude, currentLongitude)
    }
    viewModel.createInput(
        HomeV2ViewModel.HomeEvent.PullToRefresh(nearby ?: currentTab),
    )
}
