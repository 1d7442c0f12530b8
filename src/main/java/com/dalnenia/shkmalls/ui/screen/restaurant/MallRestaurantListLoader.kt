/*
 * Starts loading data for the restaurant mall screen. It launches one child coroutine per
 * collector, which copies the login, category, shop, phase, district and navigation results into
 * Compose state holders. It also launches a collector that takes only the view model and sets no
 * state holder. Each launch returns at once, so the Fetch event and the seeding of queueing states
 * run straight after them in order.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.model.restaurant.RestaurantShopState
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import mall.directory.CampaignRegion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability
import queue.ShopStateEvent

suspend fun CoroutineScope.MallRestaurantListLoader(
    model: RestaurantTicketMallViewModel,
    isLoggedIn: MutableState<Boolean>,
    categories: MutableState<List<ShopCategory>?>,
    shops: MutableState<List<Shop>?>,
    phases: MutableState<List<MallPhase>?>,
    mallsByDistrict: MutableState<Map<CampaignRegion, List<Mall>>?>,
    navigation: MutableState<RestaurantTicketMallViewModel.RestaurantTicketMallNavigation?>,
    mallIdState: MutableIntState,
    queueing: Map<Int, QueueingAvailability>,
) {
    // These coroutines belong to the receiver scope, so they run concurrently and keep running
    // after this function returns, until that scope is cancelled.
    launch {
        MallRestaurantUserStateCollector(isLoggedIn)
    }
    launch {
        MallRestaurantCategoriesCollector(model, categories)
    }
    launch {
        MallRestaurantShopsCollector(model, shops)
    }
    launch {
        RestaurantShopStateCollector(model)
    }
    launch {
        MallPhasesCollector(model, phases)
    }
    launch {
        MallsByDistrictCollector(model, mallsByDistrict)
    }
    launch {
        NavigationCollector(model, navigation)
    }
    // Reads mallIdState once, so a later change to it sends no new Fetch from here.
    model.createInput(
        RestaurantTicketMallViewModel.RestaurantTicketMallEvent.Fetch(mallIdState.intValue)
    )
    // Each map entry gives one ShopStateEvent of key and availability, so an empty map adds
    // nothing.
    queueing.toList().forEach {
        RestaurantShopState.addShopState(
            ShopStateEvent(
                it.first,
                it.second
            )
        )
    }
}
