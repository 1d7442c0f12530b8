package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import kotlinx.coroutines.CoroutineScope

fun LazyListScope.restaurantLazyColumnContent(navController : NavController, selectedPhase: State<MallPhase?>, selectedMall: State<Mall?>, model: RestaurantTicketMallViewModel?, coroutineScope: CoroutineScope, landingLazyListState: LazyListState, categoryTabs: MutableState<List<ShopCategory>>, selectedCategoryTab: MutableState<ShopCategory?>, shops: MutableState<List<Shop>?>, toggleShopBottomSheet: MutableState<Boolean>, isHasMoreFooterAndNoItem: State<Boolean>) {
    // The phase header is always the first item, whatever the shop list holds.
    item { restaurantPhaseHeader(navController, selectedPhase, selectedMall, model, coroutineScope, landingLazyListState, categoryTabs, selectedCategoryTab) }
    // A null list and an empty list both show the single placeholder item instead of shop rows.
    when (val cacheList = shops.value.takeIf { i -> !i.isNullOrEmpty() }) {
        null ->  item { restaurantLazyColumnScopeItem() }
        else ->  itemsIndexed(
            items = cacheList,
            key = { index, _ -> index },
            itemContent = { _, shop ->
                RestaurantMallLandingShopItem(
                    shop = shop,
                    model = model,
                    triggerShopBottomSheet =toggleShopBottomSheet
                )
            }
        )
    }
    item { restaurantLazyListToggleShopBottomSheet() }
    // The loading footer is added only while the flag is true, after the bottom sheet item.
    if (isHasMoreFooterAndNoItem.value) item { restaurantLazyListToggleFooterLoadingItem() }

}
