/*
 * Renders the nearby restaurants section by passing NearByRestaurants the current values of the
 * given state holders, so it recomposes whenever one of them changes. Each callback is wrapped in
 * remember, keyed on the objects it captures, so a new lambda is built only when one of those keys
 * changes. Category taps go through categoryTabSelectAction, and event and like clicks go through
 * RestaurantClickEventHandler with different integer codes.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import com.dalnenia.shkmalls.ui.component.restaurant.NearByRestaurants
import com.dalnenia.shkmalls.utils.openLocationSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Nearby restaurants section of the restaurant landing page, with its category tabs.
 * Without a selected category the "all" category is shown.
 */
@Composable
internal fun BoxScope.RestaurantLandingCategoryLambda(
    listState: LazyListState,
    viewModel: RestaurantTicketViewModel,
    coroutineScope: CoroutineScope,
    context: Context,
    isLoading: MutableState<Boolean>,
    categoryList: MutableState<List<ShopCategory>>,
    selectedCategory: MutableState<ShopCategory?>,
    shopList: MutableState<List<Shop>?>,
    isFiltered: MutableState<Boolean>
) {
    // A null selected category falls back to ShopCategory.All and a null shop list to an empty
    // list, so NearByRestaurants never receives null for either.
    NearByRestaurants(
        modifier = Modifier.fillMaxWidth(),
        listState = listState,
        isLoading = isLoading.value,
        categoryList = categoryList.value,
        onCategorySelected = remember(viewModel, coroutineScope, listState) {
            // The categoryList holder itself is passed, not its current list, so the remembered
            // callback is not rebuilt when the list changes. The trailing false is passed to
            // categoryTabSelectAction unchanged.
            categoryTabSelectAction(coroutineScope, categoryList, listState, viewModel, false)
        },
        selectedCategory = selectedCategory.value ?: ShopCategory.All,
        shopList = shopList.value.orEmpty(),
        onEventClick = remember(viewModel) { RestaurantClickEventHandler(viewModel, 2) },
        onLikedClick = remember(viewModel) { RestaurantClickEventHandler(viewModel, 3) },
        isFromCategoryFilter = isFiltered.value,
        handleAction = remember(context) { { openLocationSettings(context) } }
    )
}
