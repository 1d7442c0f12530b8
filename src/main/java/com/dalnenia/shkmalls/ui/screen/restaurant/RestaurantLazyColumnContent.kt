/*
 * Fills a lazy list in a fixed order: a header item, then either one placeholder or one row per
 * shop, then a spacer, and last an optional loading row.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantPagerItemContent
import com.dalnenia.shkmalls.ui.component.restaurant.VerticalSpace28dp
import kotlinx.coroutines.CoroutineScope

/**
 * selectedPhase, selectedMall, phasesState and categoryTabs go only to the header; shops drives
 * the rows, and toggleShopBottomSheet is handed to every row.
 */
fun LazyListScope.restaurantLazyColumnContent(navController : NavController, selectedPhase: State<MallPhase?>, selectedMall: State<Mall?>, model: RestaurantTicketMallViewModel, coroutineScope: CoroutineScope, landingLazyListState: LazyListState, categoryTabs: MutableState<List<ShopCategory>?>, phasesState: MutableState<List<MallPhase>?>, shops: MutableState<List<Shop>?>, toggleShopBottomSheet: MutableState<Boolean>, isHasMoreFooterAndNoItem: State<Boolean>) {
    // The header is added with item, not stickyHeader, and its returned content is invoked with
    // this item scope and 0.
    item { StickyHeaderContent(navController, selectedPhase, selectedMall, model, coroutineScope, landingLazyListState, phasesState, categoryTabs)(this, 0) }
    // takeIf maps both null and empty to null, so either case shows a single placeholder; a
    // non-empty list is keyed by index, so keys follow position rather than shop identity.
    when (val cacheList = shops.value.takeIf { i -> !i.isNullOrEmpty() }) {
        null ->  item { RestaurantPagerItemContent(true)(this) }
        else ->  items(
            count = cacheList.size,
            key = { index -> index },
            itemContent = { index -> RestaurantItemContent(cacheList, model, toggleShopBottomSheet)(this, index) }
        )
    }
    // The spacer is added whether rows or the placeholder were shown.
    item { VerticalSpace28dp() }
    // The loading row comes last, only while isHasMoreFooterAndNoItem is true.
    if (isHasMoreFooterAndNoItem.value) item { ContentLoadingRow(Modifier.fillMaxWidth()) }

}
