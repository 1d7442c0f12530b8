/*
 * Shows a campaign's shops as a mall tab bar, an optional row of category chips and a three-column
 * grid of shop logos and names, all inside a card with loading and error overlays. The view model
 * owns the state: its mall and category lists are read directly, while the selected ids, shop list
 * and paging flag are collected as Compose state. User choices are not applied locally but sent
 * back through createInput as CampaignSpecificShopInput values, and the highlighted tab or chip
 * follows the ids the view model then emits. On first composition the screen starts its error and
 * loading collectors, sends Fetch and selects the first mall, and scrolling near the grid's end
 * sends LoadMore.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import kotlinx.coroutines.launch
import app.theme.AppColors
import theme.AppSpacing

@Composable
fun SpecificsShopComponent(
    modifier: Modifier,
    viewModel: CampaignSpecificShopViewModel
) {
    // These two lists are read as plain properties rather than collected like the values below, so
    // the tabs built from them reflect whatever they hold when this function recomposes.
    val mallList = viewModel.mallList
    val categoryList = viewModel.categoryList
    val shopList = viewModel.shopList.collectAsState()
    val currentMallId = viewModel.currentMallId.collectAsState()
    val currentCategoryId = viewModel.currentCategoryId.collectAsState()
    val isPagingLoading = viewModel.moreLoading.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val lazyGridState = rememberLazyGridState()
    // true once the grid has been scrolled close to its last item
    val isReachEnd by remember {
        derivedStateOf {
            val lastVisibleItem =
                lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // The flag is false while the shop list is null or empty or the grid reports no items.
            // Otherwise, with 40 items, a last visible index of 32 gives 32 + 8 = 40 >= 40, so it
            // is true, while index 31 gives 39 and it stays false.
            !shopList.value.isNullOrEmpty() && ((lazyGridState.layoutInfo.totalItemsCount != 0) && lastVisibleItem + 8 >= (lazyGridState.layoutInfo.totalItemsCount))
        }
    }
    // This list is rebuilt on each recomposition, one tab per mall in list order, so a tab's index
    // is also its mall's index in mallList.
    val tabList = mutableListOf<TabBarEntity.SpecificsShopListTab>()
    for (i in mallList.orEmpty()) {
        tabList.add(TabBarEntity.SpecificsShopListTab(i.name))
    }
    val tabIndex = remember {
        mutableIntStateOf(0)
    }
    val categoryTabList = categoryList.orEmpty().map { i -> i.name }
    val categoryTabIndex = remember {
        // The value -1 matches no chip index, so no category is highlighted until
        // currentCategoryId resolves to one.
        mutableIntStateOf(-1)
    }
    val pageErrorData = remember {
        mutableStateOf<Output.Error?>(null)
    }
    val pageLoading = remember {
        mutableStateOf(false)
    }
    // The effect restarts only when isReachEnd changes. If the end is reached while a page is
    // still loading, no request is sent, and another LoadMore waits until the flag drops to false
    // and rises again.
    LaunchedEffect(isReachEnd) {
        if (isReachEnd && !isPagingLoading.value) {
            viewModel.createInput(CampaignSpecificShopViewModel.CampaignSpecificShopInput.LoadMore)
        }
    }
    LaunchedEffect(currentMallId.value) {
        // indexOfFirst gives -1 when the id is null or matches no mall. The fallback to 0 applies
        // only when mallList itself is null.
        tabIndex.intValue = mallList?.indexOfFirst { i ->
            currentMallId.value != null && i.id == currentMallId.value
        } ?: 0
    }
    LaunchedEffect(currentCategoryId.value) {
        // This follows the same rule as the mall index: an unknown or null id gives -1 and no
        // highlighted chip, and 0 is used only when categoryList is null.
        categoryTabIndex.intValue = categoryList?.indexOfFirst { i ->
            currentCategoryId.value != null && i.id == currentCategoryId.value
        } ?: 0
    }
    // With a Unit key this block runs once while the composable stays in composition. The
    // collectors run in rememberCoroutineScope, so they keep running after this block returns and
    // stop when the composable leaves composition. They are launched before Fetch is sent.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.errorTo.collect { error ->
                pageErrorData.value = error
            }
        }
        coroutineScope.launch {
            viewModel.pageLoading.collect { loading ->
                pageLoading.value = loading
            }
        }
        viewModel.createInput(CampaignSpecificShopViewModel.CampaignSpecificShopInput.Fetch)
        // This uses mallList as read during this composition, so if it is null at that moment no
        // mall is selected here.
        mallList?.firstOrNull()?.let { i ->
            viewModel.createInput(
                CampaignSpecificShopViewModel.CampaignSpecificShopInput.SelectedMall(
                    i.id
                )
            )
        }

    }
    Card {
        // Loading is passed as a lambda that reads pageLoading, so the box reads the latest value
        // whenever it calls that lambda.
        FullPageBlockLoadingBox(modifier.fillMaxSize(), { pageLoading.value }, {}) {
            Column(modifier = Modifier.padding(AppSpacing.medium)) {
                // The divider is placed first and aligned to the bottom, so the tab bar, which has
                // a transparent background, is drawn over it with the line still visible.
                Box(modifier = Modifier.background(Color.White)) {
                    GenericDivider(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .height(1.dp)
                    )
                    // Selecting a tab does not change tabIndex directly. It sends SelectedMall,
                    // and tabIndex updates only when currentMallId changes and the effect above
                    // runs.
                    ScrollableTabBar(
                        config = ScrollableTabBarConfig(
                            underLineColor = AppColors.TabIndicator,
                            backgroundColor = Color.Transparent
                        ),
                        tabs = tabList,
                        selectedTab = tabIndex.intValue,
                        onTabSelected = { index ->
                            mallList?.getOrNull(index)?.let { i ->
                                viewModel.createInput(
                                    CampaignSpecificShopViewModel.CampaignSpecificShopInput.SelectedMall(
                                        i.id
                                    )
                                )
                            }
                        }
                    )
                }
                // The chip row is left out entirely when there are no categories.
                if (categoryTabList.isNotEmpty()) {
                    LazyRow(
                        modifier = Modifier.padding(top = AppSpacing.medium),
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.small)
                    ) {
                        items(categoryTabList.size) { index ->
                            CategoryItemComponent(
                                categoryTabList[index],
                                categoryTabIndex.intValue == index,
                                {
                                    // categoryTabList was mapped from categoryList in order, so
                                    // the chip index picks the matching category. The highlight
                                    // then follows currentCategoryId, as it does for the mall
                                    // tabs.
                                    categoryList?.getOrNull(index)?.let { i ->
                                        viewModel.createInput(
                                            CampaignSpecificShopViewModel.CampaignSpecificShopInput.ClickCategory(
                                                i.id
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
                // The grid is shown only once the shop list is non-null. It shares lazyGridState
                // with isReachEnd, which is how its scroll position drives paging.
                shopList.value?.let { shops ->
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppSpacing.large),
                        state = lazyGridState,
                        verticalArrangement = Arrangement.spacedBy(40.dp),
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                        userScrollEnabled = true
                    ) {
                        // Items are given no key, so each cell is identified by its position in
                        // the list.
                        items(shops) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The horizontal padding shrinks the circle inside its column
                                // cell, and the square aspect ratio below keeps the clipped logo
                                // round.
                                Card(
                                    modifier = Modifier.padding(horizontal = 25.dp),
                                    shape = CircleShape,
                                    border = BorderStroke(1.dp, AppColors.Gray),
                                ) {
                                    RemoteImage(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .aspectRatio(1f)
                                            .clip(CircleShape)
                                            .background(AppColors.ImageBackground),
                                        url = it.logoUrl,
                                        contentScale = ContentScale.Fit,
                                        imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
                                    )
                                }
                                Body1Text(
                                    modifier = Modifier.padding(top = AppSpacing.extraSmall),
                                    text = it.name,
                                    textAlign = TextAlign.Center
                                )
                            }

                        }
                    }
                }
            }
            // The paging indicator sits at the bottom of the loading box's content, over the grid,
            // while moreLoading is true.
            if (isPagingLoading.value) ContentLoadingRow(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(top = AppSpacing.large, bottom = AppSpacing.extraLarge)
            )
        }
        // The error view is drawn after the loading box inside the same Card. It stays until
        // errorTo emits null, and error types other than these two render nothing.
        pageErrorData.value?.let { error ->
            when (error) {
                is Output.Error.GeneralError -> GeneralErrorFullPageBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 70.dp),
                    message = error.message,
                    items = error.errorCode,
                    title = error.traceId
                )

                is Output.Error.NetworkError -> NetworkErrorFullPageBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 70.dp), message = error.message
                )

                else -> {}
            }
        }
    }
}
