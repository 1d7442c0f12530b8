/*
 * Builds pieces of the home screen: a pull-to-refresh status label, a card pairing a personalised
 * banner with a favourite icon, and a pager with one shop list per home tab. HomeHorizontalPager
 * turns selectedTab into a page index. It animates the pager to that page when the selection
 * changes, and reports pages where scrolling has stopped through horizontalScroll. Each page picks
 * its list by the tab's subtype, then shows an empty view, the nearby location prompt or a
 * scrolling column of StoreItem rows. On the Following page the first row is preceded by one
 * remembered random banner card.
 */
@file:JvmName("HomeComponentKt")

package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.clickableWithNoEffect
import com.dalnenia.shkmalls.extensions.isVisible
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import app.config.PersonalisedBanner
import app.theme.AppColors
import app.theme.Dimens

/**
 * Drop-down refresh status view with an icon and a text
 *
 * @param modifier modifier for the view
 * @param isRefreshing determine the status
 */
@Composable
fun DropDownRefreshView(
    modifier: Modifier,
    isRefreshing: Boolean
) {
    // Text config
    val text = if (isRefreshing)
        // Both labels come from string resources, so the wording follows the device locale.
        stringResource(R.string.component_home_dropdown_updating)
    else
        stringResource(R.string.component_home_dropdown_pull_to_refresh)

    // Main/Column view
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.XXS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Status Icon View
        if (isRefreshing) {
            // While refreshing, a 24dp spinner replaces the arrow; both are tinted with the
            // Surface colour.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppColors.Surface
            )
        } else {
            Image(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.vector_down),
                contentDescription = "vector_down_white",
                colorFilter = ColorFilter.tint(AppColors.Surface)
            )
        }
        // Text View
        CustomizedText(
            modifier = Modifier,
            content = text,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            singleLine = false
        )
    }
}

/**
 * Following card component
 *
 * @param modifier modifier for the view
 * @param personalisedBanner banner shown on the card
 * @param analytics callback invoked when the card becomes visible
 * @param iconClick callback for the icon click
 */
@Composable
fun FollowingCard(
    modifier: Modifier,
    personalisedBanner: PersonalisedBanner,
    analytics: ((PersonalisedBanner) -> Unit)?,
    iconClick: () -> Unit
) {
    // The outline colour is used as the shadow colour.
    val baseColor = AppColors.Outline

    // isVisible calls analytics with this card's banner; when analytics is null the lambda runs
    // but reports nothing.
    Card(
        // 添加阴影效果
        modifier = modifier
            .shadow(baseColor, 8.dp, 32.dp)
            .isVisible(analytics = {
                analytics?.invoke(personalisedBanner)
            }),
        shape = RoundedCornerShape(24.dp),
        elevation = 0.dp
    ) {
        // Card Content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp)),
        ) {
            // 左侧 Banner 区域 (66%)
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.66f)
                    .height(100.dp)
            ) {
                // Crop scales the banner to fill the left box (66% of the row width, 100dp high)
                // and trims any overflow instead of letterboxing.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(personalisedBanner.imageRes),
                    contentDescription = "home_following_banner",
                    contentScale = ContentScale.Crop
                )
            }

            // 右侧区域 (34%) - 显示 IconButton
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clickableWithNoEffect(label = "onIconClick", onClick = iconClick),
                contentAlignment = Alignment.Center
            ) {
                // The whole right-hand box, not just the 25dp icon, is the tap target; the box
                // fills the row width that the banner leaves.
                Image(
                    painter = painterResource(R.drawable.vector_favourite_modern_selected),
                    contentDescription = "my_collection_icon",
                    colorFilter = ColorFilter.tint(AppColors.PrimaryContainer),
                    modifier = Modifier.size(25.dp)
                )
            }
        }
    }
}

/**
 * Horizontal pager showing the content of each home tab
 */
@Composable
fun HomeHorizontalPager(
    modifier: Modifier,
    isLoading: Boolean,
    scrollState: ScrollState,
    showNearbyPrompt: Boolean,
    contentTabList: List<HomeContentTab>,
    selectedTab: HomeContentTab?,
    contentRecommendList: List<ShopProfile>,
    contentFollowingList: List<ShopProfile>,
    contentNearbyList: List<ShopProfile>,
    allowLocationClick: () -> Unit,
    horizontalScroll: (page: Int) -> Unit,
    onFollowingClick: ((PersonalisedBanner) -> Unit)?,
    itemClick: (ShopProfile) -> Unit,
    itemIconClick: (ShopProfile) -> Unit,
) {
    // Index of the last tab matching the selected tab, 0 when none matches
    val selectedIndex = selectedTab?.let {
        // Tabs are matched by subtype, not by equality, so any instance of the same subtype
        // counts. There is no break, so the last match wins: with tabs [Recommend, Following,
        // Nearby] and Nearby selected, the index is 2. No match, or a null selectedTab, gives 0.
        var index = 0
        contentTabList.forEachIndexed { tabIndex, tab ->
            val matched = when {
                tab is HomeContentTab.Recommend -> it is HomeContentTab.Recommend
                tab is HomeContentTab.Following -> it is HomeContentTab.Following
                tab is HomeContentTab.Nearby -> it is HomeContentTab.Nearby
                // HotOffers can be selected as a page, but contentEmpty below treats it as empty,
                // so its page always shows EmptyListComposable.
                tab is HomeContentTab.HotOffers -> it is HomeContentTab.HotOffers
                else -> false
            }
            if (matched) {
                index = tabIndex
            }
        }
        index
    } ?: 0
    val pageCount = contentTabList.size
    // initialPage applies only on first composition; later selection changes reach the pager
    // through the selectedIndex effect below. pageCount is read through the lambda, so a changed
    // tab list changes the number of pages.
    val pagerState = rememberPagerState(initialPage = selectedIndex) {
        pageCount
    }
    // Last page reported through horizontalScroll
    val previousPage = rememberSaveable { mutableIntStateOf(0) }
    // Reading these two values here makes them effect keys, so the effect below restarts whenever
    // a scroll starts or stops or the page changes.
    val isScrolling = pagerState.isScrollInProgress
    val currentPage = pagerState.currentPage

    // Only a page reached after scrolling has stopped is reported. For a swipe from page 0 to page
    // 1, currentPage may turn 1 while scrolling is still true, so nothing is sent. When scrolling
    // stops, the effect reruns, sees 0 != 1, stores 1 and calls horizontalScroll(1). previousPage
    // starts at 0, so page 0 is never reported on first show, and a non-zero initial page is
    // reported once.
    LaunchedEffect(isScrolling, currentPage) {
        // The state is read from pagerState, not from the captured keys, so the check sees current
        // values.
        if (!pagerState.isScrollInProgress && previousPage.intValue != pagerState.currentPage) {
            // previousPage is stored before the callback, so a later rerun on the same page does
            // not report it again.
            previousPage.intValue = pagerState.currentPage
            horizontalScroll(pagerState.currentPage)
        }
    }

    // A programmatic scroll is skipped while the user is dragging, so the two do not fight. If the
    // selection changes during a drag, this effect does not rerun when the drag ends. On first
    // composition currentPage already equals selectedIndex, so nothing animates.
    LaunchedEffect(selectedIndex) {
        if (!pagerState.isScrollInProgress && pagerState.currentPage != selectedIndex) {
            pagerState.animateScrollToPage(
                page = selectedIndex,
                animationSpec = tween(
                    durationMillis = 200,
                    easing = FastOutLinearInEasing
                )
            )
        }
    }

    HorizontalPager(
        modifier = modifier,
        state = pagerState,
    ) { page ->
        val currentTab = contentTabList.getOrNull(page)
        // A page index outside the tab list gives a null tab, which falls into else and counts as
        // empty.
        val contentEmpty = when {
            currentTab is HomeContentTab.Recommend -> contentRecommendList.isEmpty()
            currentTab is HomeContentTab.Following -> contentFollowingList.isEmpty()
            currentTab is HomeContentTab.Nearby -> contentNearbyList.isEmpty()
            else -> true
        }

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            when {
                // Branch order matters: loading or an empty list wins, so the nearby prompt
                // appears only when the Nearby list has items and loading is over.
                isLoading || contentEmpty -> {
                    EmptyListComposable(modifier = Modifier)
                }

                showNearbyPrompt && currentTab is HomeContentTab.Nearby -> {
                    NearbyPromptComposable(
                        modifier = Modifier,
                        onButtonClick = allowLocationClick
                    )
                }

                else -> {
                    // Every page uses the same scrollState, so the vertical offset carries across
                    // pages.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                    ) {
                        // else only makes the when complete; other tabs never get here, because
                        // contentEmpty is true for them.
                        val itemList = when (currentTab) {
                            is HomeContentTab.Recommend -> contentRecommendList
                            is HomeContentTab.Following -> contentFollowingList
                            is HomeContentTab.Nearby -> contentNearbyList
                            else -> listOf()
                        }

                        // Each shop becomes a StoreItem with refreshStatus false; both click
                        // lambdas pass the tapped shop to the caller's callbacks.
                        itemList.forEachIndexed { index, shop ->
                            if (currentTab is HomeContentTab.Following) {
                                // The banner card sits above the first Following item, so it shows
                                // only when that list is not empty.
                                if (index == 0) {
                                    //只創建一次Bonus
                                    val randomPersonalisedBanner = remember {
                                        // remember keeps the same random banner across
                                        // recompositions while this page stays in composition, so
                                        // it does not change on every redraw.
                                        PersonalisedBanner.getRandomPersonalisedBanner()
                                    }
                                    // Following Card
                                    FollowingCard(
                                        modifier = Modifier.padding(
                                            horizontal = Dimens.S,
                                        ),
                                        personalisedBanner = randomPersonalisedBanner,
                                        analytics = null,
                                        iconClick = {
                                            onFollowingClick?.invoke(randomPersonalisedBanner)
                                        },
                                    )
                                    // Store Item
                                    StoreItem(
                                        modifier = Modifier,
                                        shop = shop,
                                        refreshStatus = false,
                                        itemClickAnalytics = { targetShop ->
                                            itemClick(targetShop)
                                        },
                                        iconClickAnalytics = { targetShop ->
                                            itemIconClick(targetShop)
                                        },
                                    )
                                } else {
                                    // Store Item
                                    StoreItem(
                                        modifier = Modifier,
                                        shop = shop,
                                        refreshStatus = false,
                                        itemClickAnalytics = { targetShop ->
                                            itemClick(targetShop)
                                        },
                                        iconClickAnalytics = { targetShop ->
                                            itemIconClick(targetShop)
                                        },
                                    )
                                }
                            } else {
                                // Store Item
                                StoreItem(
                                    modifier = Modifier,
                                    shop = shop,
                                    refreshStatus = false,
                                    itemClickAnalytics = { targetShop ->
                                        itemClick(targetShop)
                                    },
                                    iconClickAnalytics = { targetShop ->
                                        itemIconClick(targetShop)
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
