/*
 * Shows the home content tabs as a header row above a horizontal pager, with one page for each
 * entry in contentTabList, and keeps the pager in step with the tab the caller holds. A tab change
 * from outside animates the pager to that page. A swipe reports the new page back through
 * onChangeContentTab. The two effects share isAnimatingToTab, so the animated scroll is not
 * reported as a user choice. Header taps also go through onChangeContentTab, so the caller's new
 * tab value drives the animation.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.theme.AppColors
import com.dalnenia.shkmalls.fragment.main.jd.HomeRewardWebFragment
import com.dalnenia.shkmalls.share.data.home.HomeContentTab

@Composable
fun HomeContentPager(
    modifier: Modifier,
    tab: HomeContentTab?,
    contentTabList: List<HomeContentTab>,
    contentRecommendList: List<Any>,
    contentFollowingList: List<Any>,
    contentNearbyList: List<Any>,
    fragment: HomeRewardWebFragment,
    fragmentManager: FragmentManager,
    isLoading: Boolean,
    nearbyPermissionDenied: Boolean,
    contentAdditionalList: List<Any>?,
    onEvent: (Any) -> Unit,
    onChangeContentTab: (HomeContentTab) -> Unit,
    onLocationPermissionRequest: () -> Unit,
) {
    // pageCount is a lambda, so the pager picks up a changed list size without recreating its
    // state.
    val pagerState = rememberPagerState(pageCount = { contentTabList.size })
    // rememberSaveable keeps this across recreation; the pager effect below sets it from the
    // current page.
    var selectedIndex by rememberSaveable {
        mutableIntStateOf(0)
    }
    var isAnimatingToTab by remember { mutableStateOf(false) }
    // Keyed on tab, so each new tab restarts the effect. A restart cancels a running animation,
    // and the finally block still clears the flag. A null tab, or one not in the list, gives index
    // -1, so nothing scrolls.
    LaunchedEffect(tab) {
        val index = contentTabList.indexOf(tab)
        if (index >= 0) {
            isAnimatingToTab = true
            try {
                pagerState.animateScrollToPage(index)
            } finally {
                isAnimatingToTab = false
            }
        }
    }
    // This re-runs when scrolling starts or stops and on page change. Any scroll, except the
    // animated one above, reports each new page through onChangeContentTab. When scrolling stops
    // on the same page, only selectedIndex is synced, so the settled page is not reported twice.
    LaunchedEffect(pagerState.isScrollInProgress, pagerState.currentPage) {
        if (pagerState.isScrollInProgress) {
            contentTabList.getOrNull(pagerState.currentPage)?.let {
                // indexOf returns the first match, so if a tab appeared twice this could differ
                // from currentPage.
                selectedIndex = contentTabList.indexOf(it)
                if (!isAnimatingToTab) {
                    onChangeContentTab(it)
                }
            }
            return@LaunchedEffect
        }
        contentTabList.getOrNull(pagerState.currentPage)?.let {
            selectedIndex = contentTabList.indexOf(it)
        }
    }
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppColors.White),
        horizontalAlignment = Alignment.Start
    ) {
        HomeHorizontalTab(
            modifier = Modifier,
            selectedTap = tab,
            tabList = contentTabList,
            contentAdditionalList = contentAdditionalList,
            onChangeContentTab = { contentTabList[it].apply(onChangeContentTab) },
        )
        HorizontalPager(
            state = pagerState, modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = 3,
            verticalAlignment = Alignment.Top
        ) { index ->
            with(contentTabList[index]) {
                // Only Following and Nearby receive isLoading, and only Nearby gets the permission
                // state and the request callback.
                when (this) {
                    HomeContentTab.For_You -> HomeForyouPreview(
                        contentRecommendList = contentRecommendList,
                        onItemEvent = onEvent
                    )

                    HomeContentTab.Following -> HomeFollowingPreview(
                        contentFollowingList = contentFollowingList,
                        onItemEvent = onEvent,
                        isLoading = isLoading,
                    )

                    HomeContentTab.Nearby -> HomeNearbyPreview(
                        contentNearbyList = contentNearbyList,
                        onItemEvent = onEvent,
                        isLoading = isLoading,
                        nearbyPermissionDenied = nearbyPermissionDenied,
                        onLocationPermissionRequest = onLocationPermissionRequest,
                    )

                    // The Reward page hosts a fragment, so the hosting fragment and its
                    // FragmentManager are passed down to it.
                    HomeContentTab.Reward -> RewardWebContent(modifier = Modifier,
                        fragment = fragment,
                        fragmentManager = fragmentManager)
                }
            }
        }
    }
}
