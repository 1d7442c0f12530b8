/*
 * Builds the restaurant landing's sections: the favourite malls row, the recently queued row, and
 * the nearby list with category tabs over a pager. Category selection belongs to the caller. Tabs
 * and pager swipes report a page index through onCategorySelected, and the caller passes the
 * result back in as selectedCategory. Inside NearByRestaurants, two LaunchedEffects keep the pager
 * page and selectedCategory in step in both directions. Several pieces come as functions built by
 * helpers and are then invoked with the current lazy or pager scope.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import app.theme.AppColors
import app.theme.Dimens
import restaurant.ProgressEvent

// The restaurant landing's components, written from their callers (RestaurantLandingTopLambda,
// RestaurantLandingCategoryLambda, HorizontalPagerContent, RestaurantPagerItemContent, RestaurantPreviewColumn)
// around the item pieces beside them (CommonlyMallsItemContent, AllMallsButtonLambda, pagerScrollEffect,
// pagerAnimateScroll). app/restaurant/ui/RestaurantComponent.kt is the app/ copy of another version (its own
// theme and Shop model); it stays out.

/** The member's favourite malls in a row, with the "all malls" button at the end of the title line. */
@Composable
fun CommonlyMalls(
    modifier: Modifier,
    mallList: List<Mall>,
    onMallItemClick: (Mall) -> Unit,
    onViewAllMallsClick: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = Dimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomizedText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.coupon_commonly_mall),
                fontSize = 14.sp
            )
            // AllMallsButtonLambda returns a composable function, which is called at once. The
            // title's weight(1f) pushes the button to the end of the line.
            AllMallsButtonLambda(onViewAllMallsClick)()
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)) {
            // The item content is built from the list and click handler, then invoked with this
            // LazyItemScope and the index.
            items(mallList.size) { index -> CommonlyMallsItemContent(mallList, onMallItemClick)(this, index) }
        }
    }
}

/** The restaurants the member queued at recently; a tap opens the shop. */
@Composable
fun RecentlyTicketCollection(
    modifier: Modifier,
    recentlyQueuedCategoryList: List<ProgressEvent>,
    onEventClick: (ProgressEvent) -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)) {
        CustomizedText(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            text = stringResource(R.string.restaurant_recently_queued),
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)) {
            items(recentlyQueuedCategoryList.size) { index ->
                val event = recentlyQueuedCategoryList[index]
                // Only the first item gets start padding, so the row lines up with the padded
                // title. The gaps between items come from spacedBy.
                Column(
                    modifier = Modifier
                        .padding(start = if (index == 0) Dimens.horizontalPadding else 0.dp)
                        .width(96.dp)
                        .clickable { onEventClick(event) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    RemoteImage(modifier = Modifier.size(64.dp), url = event.logoUrl)
                    // A null shopName shows as empty text rather than hiding the line.
                    CustomizedText(text = event.shopName.orEmpty(), fontSize = 12.sp, maxLines = 2, textAlign = TextAlign.Center)
                    CustomizedText(text = event.mallName, fontSize = 10.sp, maxLines = 1, color = AppColors.bodyText)
                }
            }
        }
    }
}

/** The category tabs over the restaurant list, with a note below them. */
@Composable
fun RestaurantHorizontalTab(
    modifier: Modifier,
    categoryList: List<ShopCategory>,
    note: String,
    selectedCategory: ShopCategory = ShopCategory.All,
    onTabClick: (Int) -> Unit
) {
    Column(modifier = modifier) {
        // With no categories, no tab row is drawn, but the note below still shows.
        if (categoryList.isNotEmpty()) {
            // indexOf gives -1 when selectedCategory is not in the list. coerceAtLeast(0) then
            // puts the indicator on the first tab, even though no Tab marks itself selected.
            ScrollableTabRow(selectedTabIndex = categoryList.indexOf(selectedCategory).coerceAtLeast(0), edgePadding = Dimens.horizontalPadding) {
                categoryList.forEachIndexed { index, category ->
                    Tab(
                        selected = category == selectedCategory,
                        onClick = { onTabClick(index) },
                        text = {
                            CustomizedText(
                                text = when (category) {
                                    // The All category uses a localized label, and every other
                                    // category shows its own name.
                                    ShopCategory.All -> stringResource(R.string.all)
                                    is ShopCategory.Item -> category.name
                                },
                                fontSize = 14.sp
                            )
                        }
                    )
                }
            }
        }
        CustomizedText(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.AppSpacing),
            text = note,
            fontSize = 12.sp,
            color = AppColors.bodyText
        )
    }
}

/**
 * The nearby restaurants: category tabs and one pager page a category, each showing the shop list
 * of the selected category. Without location the list is not sorted by distance, and a line offers
 * the location settings.
 */
@Composable
fun NearByRestaurants(
    modifier: Modifier,
    listState: LazyListState,
    isLoading: Boolean,
    categoryList: List<ShopCategory>,
    onCategorySelected: (Int) -> Unit,
    selectedCategory: ShopCategory,
    shopList: List<Shop>,
    onEventClick: (Shop) -> Unit,
    onLikedClick: (Shop) -> Unit,
    isFromCategoryFilter: Boolean,
    handleAction: () -> Unit
) {
    Column(modifier = modifier) {
        RestaurantHorizontalTab(Modifier.fillMaxWidth(), categoryList, stringResource(R.string.category_note), selectedCategory, onCategorySelected)
        // The location-off line shows only when isFromCategoryFilter is true. A tap on it calls
        // handleAction.
        if (isFromCategoryFilter) {
            CustomizedText(
                modifier = Modifier
                    .padding(horizontal = Dimens.horizontalPadding)
                    .clickable { handleAction() },
                text = stringResource(R.string.restaurant_location_off),
                fontSize = 12.sp,
                color = AppColors.Primary
            )
        }
        // At least one page is always kept, so the pager still has a page while the category list
        // is empty.
        val pagerState = rememberPagerState(pageCount = { categoryList.size.coerceAtLeast(1) })
        // When the selection or the list changes, the pager scrolls to the matching page. It skips
        // a category that is not in the list (-1) and a page it is already on, so it does not
        // fight the effect below.
        LaunchedEffect(selectedCategory, categoryList) {
            val page = categoryList.indexOf(selectedCategory)
            if (page >= 0 && page != pagerState.currentPage) pagerAnimateScroll(pagerState, page)
        }
        // Restarts each time scrolling starts or stops. The page check protects the single
        // placeholder page when the list is empty (page 0, size 0). The equality check stops the
        // current selection from being reported again.
        LaunchedEffect(pagerState.isScrollInProgress) {
            pagerScrollEffect(pagerState) { page ->
                if (page < categoryList.size && categoryList[page] != selectedCategory) onCategorySelected(page)
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
            remember(listState, shopList, isLoading) {
                // The page content is rebuilt only when listState, shopList or isLoading changes,
                // and is then invoked with the pager scope and page. Every page gets the same
                // shopList and listState. The last argument is true only after loading ends.
                HorizontalPagerContent(listState, shopList, true, true, onEventClick, onLikedClick, !isLoading)
            }(this, page)
        }
    }
}

/** One restaurant: logo, name, mall and place, and the queue button where the shop takes queues. */
@Composable
fun RestaurantWithCategoryItem(
    modifier: Modifier,
    showLabels: Boolean,
    shop: Shop,
    showDividers: Boolean,
    onShopClick: (Shop) -> Unit,
    onShopLongClick: (Shop) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onShopClick(shop) }
                .padding(vertical = Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RemoteImage(modifier = Modifier.size(56.dp), url = shop.logoImgURL)
            Column(modifier = Modifier.weight(1f).padding(horizontal = Dimens.AppSpacing)) {
                CustomizedText(text = shop.shopName, fontWeight = FontWeight.Medium, fontSize = 14.sp, maxLines = 2)
                // Joins the mall name and place with a space, skipping nulls, and prefers
                // displayLocation over location. For example, mall "A" with a null displayLocation
                // and location "G/F" gives "A G/F". With every part null, the result is an empty
                // string.
                CustomizedText(
                    text = listOfNotNull(shop.mallName, shop.displayLocation ?: shop.location).joinToString(" "),
                    fontSize = 12.sp,
                    maxLines = 1,
                    color = AppColors.bodyText
                )
                // The category label needs both showLabels and a non-null category.
                if (showLabels && shop.category != null) {
                    CustomizedText(text = shop.category, fontSize = 12.sp, maxLines = 1, color = AppColors.Primary)
                }
            }
            // A null isAllowQueue counts as no queue. A tap on the queue text goes to
            // onShopLongClick. Because this clickable is nested inside the row's clickable, the
            // tap reaches only the inner one.
            if (shop.isAllowQueue == true) {
                CustomizedText(
                    modifier = Modifier
                        .clickable { onShopLongClick(shop) }
                        .padding(Dimens.AppSpacing),
                    text = stringResource(R.string.restaurant_queue_button),
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    color = AppColors.Primary
                )
            }
        }
        // The divider goes under the row, outside its clickable area.
        if (showDividers) HorizontalDivider(color = AppColors.Divider)
    }
}

/** The line shown when a category has no restaurant; nothing while the list is still loading. */
@Composable
fun NoAnyResult(modifier: Modifier, noAnyResult: Boolean) {
    // When false, nothing is drawn and no space is taken.
    if (noAnyResult) {
        CustomizedText(
            modifier = modifier.padding(vertical = 32.dp),
            text = stringResource(R.string.restaurant_no_result),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            color = AppColors.bodyText
        )
    }
}

@Composable
fun LazyItemScope.RestaurantHorizontalPagerEmptyItem(showEmptyState: Boolean) {
    // Builds the empty-state content and invokes it with this LazyItemScope.
    RestaurantPagerItemContent(showEmptyState)(this)
}

@Composable
fun VerticalSpace28dp() {
    // A fixed 28dp vertical gap.
    Spacer(Modifier.height(28.dp))
}
