/*
 * Wires a mall screen's Compose state to the view model. Each launched coroutine copies one flow's
 * emissions into a state holder or into RestaurantShopState. A fetch for the current mall id is
 * then sent, and every entry of restaurantsById is registered as shop state. The launches return
 * at once, so the fetch and the registration do not wait for any flow to emit.
 */
package restaurant

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.config3.Mall
import app.config3.Shop
import app.mall2.MallFilterTab
import app.mall2.PhaseFilter
import app.profile.AffluentBadgeType
import app.restaurant.state.RestaurantStateInfo
import app.restaurant.state.ShopInfo
import app.restaurant.state.ShopSelection
import app.shop.ticket.FetchMallEvent
import app.shop.ticket.MallViewModel
import app.viewmodel.user.UserDataKoinHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import restaurant2.RestaurantShopState

internal fun MallRestaurantListCoroutine(
    scope: CoroutineScope,
    viewModel: MallViewModel,
    vipState: MutableState<Boolean>,
    restaurantsState: MutableState<List<ShopSelection>>,
    dishesState: MutableState<List<Shop>>,
    ordersState: MutableState<List<PhaseFilter>>,
    groupedDishesState: MutableState<Map<MallFilterTab, List<Mall>>>,
    selectionState: MutableState<MallViewModel.MallIntent?>,
    mallIdState: MutableIntState,
    restaurantsById: Map<Int, ShopInfo>
) {
    scope.launch {
        // A null user or any tier other than VIP sets the flag to false.
        UserDataKoinHolder.fetchUserDataViewModel.userFlow.collect { user ->
            vipState.value = user?.displayTier == AffluentBadgeType.VIP
        }
    }

    scope.launch {
        viewModel.malls.collect { restaurants ->
            restaurantsState.value = restaurants
        }
    }

    scope.launch {
        viewModel.queue.collect { dishes ->
            dishesState.value = dishes
        }
    }

    scope.launch {
        // The whole favorites value goes to addShopState unchanged, unlike the per-entry wrapping
        // at the end.
        viewModel.favorites.collect { favorites ->
            RestaurantShopState.addShopState(favorites)
        }
    }

    scope.launch {
        viewModel.categories.collect { categories ->
            ordersState.value = categories
        }
    }

    scope.launch {
        viewModel.effects.collect { dishes ->
            groupedDishesState.value = dishes
        }
    }

    scope.launch {
        viewModel.navigationFlow.collect { intent ->
            selectionState.value = intent
        }
    }
    // The id is read only once here, so later changes to mallIdState do not trigger another fetch
    // from this function.
    viewModel.sendInput(FetchMallEvent(mallId = mallIdState.intValue))
    // Each map key becomes the shopId paired with its ShopInfo, and an empty map registers
    // nothing.
    restaurantsById.forEach { entry ->
        RestaurantShopState.addShopState(
            RestaurantStateInfo(
                shopId = entry.key,
                shopInfo = entry.value
            )
        )
    }
}
