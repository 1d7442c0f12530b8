package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.model.restaurant.RestaurantShopState
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import restaurant.ProgressEvent
import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability
import queueing.ShopQueueing

/**
 * Starts the landing screen's data flow. It sends Fetch to the view model once, launches one
 * collector per model output into the matching Compose state, and records queueing availability
 * for each shop. hasFetch keeps a rerun of this effect from sending Fetch again. The collectors
 * are launched again on every call.
 */
suspend fun restaurantLandingEffect(model : RestaurantTicketViewModel, coroutineScope: CoroutineScope, queueingAvailability : Map<Int, QueueingAvailability>, hasFetch: MutableState<Boolean>, isLoading: MutableState<Boolean>, malls: MutableState<List<Mall>?>, progressEvents: MutableState<List<ProgressEvent>?>, categoryTabs: MutableState<List<ShopCategory>>, shops: MutableState<List<Shop>?>, selectedCategoryTab: MutableState<ShopCategory?>, selectedNavigation: MutableState<RestaurantTicketViewModel.RestaurantTicketNavigation?>, selectedTicket: MutableState<Boolean?>) {
    // The flag is set only after sending, so later runs skip Fetch while it stays true.
    if (!hasFetch.value) {
        model.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.Fetch)
        hasFetch.value = true
    }
    // Each collector runs in its own coroutine in coroutineScope, so none waits for another, and
    // all are cancelled with that scope.
    coroutineScope.launch { isLoading.loadingIndicator() }
    coroutineScope.launch { model.collectMalls(malls) }
    coroutineScope.launch { model.collectPhases(progressEvents) }
    coroutineScope.launch { model.collectCategories(categoryTabs) }
    coroutineScope.launch { model.collectShops(shops) }
    coroutineScope.launch { model.collectInitial() }
    coroutineScope.launch { model.collectSelectedCategory(selectedCategoryTab) }
    coroutineScope.launch { model.collectNavigation(selectedNavigation) }
    coroutineScope.launch { model.collectTicketing(selectedTicket) }
    // Runs right after the launches without waiting for any collector; each Int key and its
    // availability become one ShopQueueing added to RestaurantShopState, and an empty map adds
    // nothing.
    queueingAvailability.toList().forEach { (t, q) ->
        RestaurantShopState.addShopState(ShopQueueing(t, q))
    }
}
