/*
 * Builds the page-content lambda for a horizontal home pager: for each page index it looks up the
 * tab, then fills one vertically scrolling column with a placeholder, a location prompt or that
 * tab's cards. Recommend and Nearby draw one card per row, while Following hands its list to
 * SameHeightRow. Every card sends clicks to open, passes save through unchanged, and binds
 * onMyStampBalancesClick to its own item. The one scrollState is captured once and used by every
 * page the lambda renders, so all pages share a scroll position.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.ui.base.SameHeightRow
import com.dalnenia.shkmalls.ui.base.UnableLocationBlock
import app.config.PersonalisedBanner
import app.theme.Dimens

/**
 * Returns a lambda instead of drawing anything, so its result is meant to be handed to a pager as
 * the content for each page index.
 */
@Composable
private fun HomeHorizontalPagerContent(
    scrollState: ScrollState,
    tabs: List<HomeContentTab>,
    isRecommendLoading: Boolean,
    recommendItems: List<PersonalisedBanner>,
    followingItems: List<PersonalisedBanner>,
    showNearbyEnableLocation: Boolean,
    onEnableLocation: () -> Unit,
    nearbyItems: List<PersonalisedBanner>,
    open: (PersonalisedBanner) -> Unit,
    save: (PersonalisedBanner) -> Unit,
    onMyStampBalancesClick: (PersonalisedBanner) -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Under spacedBy, this 1dp spacer adds one Dimens.padding gap above the first real child.
        Spacer(modifier = Modifier.height(1.dp))

        // page must be a valid index into tabs, or this lookup throws IndexOutOfBoundsException.
        when (tabs[page]) {
            is HomeContentTab.Recommend -> {
                // The list shows only when isRecommendLoading is false and there is at least one
                // item; the same flag also gates the Following and Nearby tabs.
                if (isRecommendLoading || recommendItems.isEmpty()) {
                    ContentListLoadingOrEmptyComponent(modifier = Modifier.padding(top = 143.dp))
                } else {
                    // Each card's click and stamp-balance lambdas are remembered with the callback
                    // and the item as keys, so a new lambda is made only when one of them changes.
                    recommendItems.forEach { item ->
                        RecommendCard(
                            modifier = Modifier
                                .padding(horizontal = Dimens.padding)
                                .shkpClickable(
                                    onClick = remember(open, item) { { open(item) } }
                                ),
                            item = item,
                            save = save,
                            onMyStampBalancesClick = remember(onMyStampBalancesClick, item) {
                                { onMyStampBalancesClick(item) }
                            }
                        )
                    }
                }
            }
            is HomeContentTab.Following -> {
                if (isRecommendLoading || followingItems.isEmpty()) {
                    ContentListLoadingOrEmptyComponent(modifier = Modifier.padding(top = 143.dp))
                } else {
                    // The item lambda ignores its two extra arguments, and each HotOfferCard gets
                    // the same click, save and stamp-balance bindings as the cards in the other
                    // tabs.
                    SameHeightRow(
                        modifier = Modifier.padding(horizontal = Dimens.padding),
                        itemsPerRow = 2,
                        items = followingItems
                    ) { item, _, _ ->
                        HotOfferCard(
                            modifier = Modifier.shkpClickable(
                                onClick = remember(open, item) { { open(item) } }
                            ),
                            hotOffer = item,
                            save = save,
                            onMyStampBalancesClick = remember(onMyStampBalancesClick, item) {
                                { onMyStampBalancesClick(item) }
                            }
                        )
                    }
                }
            }
            is HomeContentTab.Nearby -> {
                // The location prompt takes precedence over loading and data: while it shows,
                // nearbyItems is never drawn, even when it is non-empty.
                if (showNearbyEnableLocation) {
                    UnableLocationBlock(
                        modifier = Modifier.padding(top = 32.dp),
                        textRes = 2131952486,
                        onClick = onEnableLocation
                    )
                } else if (isRecommendLoading || nearbyItems.isEmpty()) {
                    ContentListLoadingOrEmptyComponent(modifier = Modifier.padding(top = 143.dp))
                } else {
                    nearbyItems.forEach { item ->
                        NearbyCard(
                            modifier = Modifier
                                .padding(horizontal = Dimens.padding)
                                .shkpClickable(
                                    onClick = remember(open, item) { { open(item) } }
                                ),
                            item = item,
                            save = save,
                            onMyStampBalancesClick = remember(onMyStampBalancesClick, item) {
                                { onMyStampBalancesClick(item) }
                            }
                        )
                    }
                }
            }
            // Hot offers have no content in this pager.
            HomeContentTab.HotOffers -> {}
        }

        // This trailing 157dp, plus the spacedBy gap before it, lets the last card scroll further
        // up from the bottom edge.
        Spacer(modifier = Modifier.height(157.dp))
    }
}
