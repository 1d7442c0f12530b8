/*
 * Draws the home content area as a tab bar above a pager of fixed height that shows three banner
 * lists. The selected tab, the three lists, the permission-denied flag and the loading flag are
 * read from State holders during composition, so a change to any of them recomposes this column.
 * Tab clicks and pager swipes both go to HomeTabSelectionHandler instances that share the tabs,
 * the coordinate holders and selectedTabHolder, and differ only in the last argument. A card click
 * finds the banner's position in the selected tab's list and logs an impression event for that
 * index.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import android.content.Context
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.component.home.HomeHorizontalTab
import com.dalnenia.shkmalls.ui.component.home.HomeHorizontalPager
import app.config.PersonalisedBanner
import app.theme.AppColors

// === Inner class from HomeScreen2.kt ===
/** Composable for the nested scroll: shows tab bar + main content pager */
internal class HomeNestedScrollTabs(
    private val tabs: List<HomeContentTab>,
    private val height: Dp,
    private val scrollState: ScrollState,
    private val context: Context,
    private val selectedTabState: State<HomeContentTab>,
    private val firstListState: State<List<PersonalisedBanner>>,
    private val secondListState: State<List<PersonalisedBanner>>,
    private val thirdListState: State<List<PersonalisedBanner>>,
    private val viewModel: HomeV2ViewModel,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val selectedTabHolder: MutableState<HomeContentTab?>,
    private val permissionDeniedState: State<Boolean>,
    private val loadingState: State<Boolean>,
    private val rewardFragment: androidx.fragment.app.Fragment? = null,
    private val fragmentManager: androidx.fragment.app.FragmentManager? = null,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tab bar
            val tab = selectedTabState.value
            // These copy the MutableState holders, not the coordinate values. The handler
            // therefore gets the same holders that are passed again to the swipe handler.
            val lat = latitude
            val lng = longitude
            HomeHorizontalTab(
                modifier = Modifier,
                tab = tab,
                tabList = tabs,
                onTabClick = HomeTabSelectionHandler(tabs, lat, lng, selectedTabHolder, 0)
            )
            // Main pager content
            val pagerModifier = Modifier
                .fillMaxWidth()
                .background(AppColors.White)
                .height(height)
            // Each list state maps to one tab. secondListState feeds Recommend and firstListState
            // feeds Following, the same mapping that onCardClick uses below.
            val tab2 = selectedTabState.value
            val list1 = secondListState.value
            val list2 = firstListState.value
            val list3 = thirdListState.value
            val showPermDenied = permissionDeniedState.value
            val showLoading = loadingState.value
            // This is wired as allowLocationClick, the action behind the nearby prompt. The pager
            // is told to show that prompt when permissionDeniedState is true.
            val onNavigate = HomeNavigationAction(context, 1)
            val onSelectTab = HomeTabSelectionHandler(tabs, latitude, longitude, selectedTabHolder, 1)
            // Logs the impression of a banner at its index in the selected tab's list.
            val onCardClick: (PersonalisedBanner) -> Unit = { banner ->
                val list = when (selectedTabState.value) {
                    // indexOf compares banners by equality and returns the first match. A banner
                    // that is not in the selected tab's list, or any tab other than these three,
                    // gives -1, and nothing is logged.
                    HomeContentTab.Following -> firstListState.value
                    HomeContentTab.Recommend -> secondListState.value
                    is HomeContentTab.Nearby -> thirdListState.value
                    else -> emptyList()
                }
                val index = list.indexOf(banner)
                if (index >= 0) {
                    // The index is zero-based. For example, the third banner in the Following list
                    // logs Item(2).
                    viewModel.createInput(HomeV2ViewModel.HomeEvent.LogGAEvent(HomeV2ViewModel.ImpressionGAEvent.Item(index)))
                }
            }
            // Two dispatchers on the same view model that differ only in their number. They are
            // handed to the pager as its item-click and item-icon-click handlers.
            val onPremiumExclusiveBannerExitImpression = HomeEventDispatcher(viewModel, 4)
            val onPremiumExclusiveBannerExitImpression2 = HomeEventDispatcher(viewModel, 5)
            // The fragment and its manager are passed through unchanged. Both default to null when
            // the caller gives none.
            HomeHorizontalPager(
                modifier = pagerModifier,
                isLoading = showLoading,
                scrollState = scrollState,
                showNearbyPrompt = showPermDenied,
                contentTabList = tabs,
                selectedTab = tab2,
                contentRecommendList = list1,
                contentFollowingList = list2,
                contentNearbyList = list3,
                allowLocationClick = onNavigate,
                horizontalScroll = onSelectTab,
                onFollowingClick = onCardClick,
                itemClick = onPremiumExclusiveBannerExitImpression,
                itemIconClick = onPremiumExclusiveBannerExitImpression2,
                rewardFragment = rewardFragment,
                fragmentManager = fragmentManager
            )
        }
    }

}
