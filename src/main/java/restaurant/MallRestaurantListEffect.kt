/*
 * Handles one pending mall intent: shop details navigate to the shop's detail route, login opens
 * the host route, and a queue result is copied into the UI state; AllMallIntent and null do
 * nothing.
 */
package restaurant

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.restaurant.state.RestaurantEvent
import app.shop.ticket.MallViewModel.MallIntent
import app.shop.ticket.MallViewModel.MallIntent.AllMallIntent
import app.shop.ticket.MallViewModel.MallIntent.LoginIntent
import app.shop.ticket.MallViewModel.MallIntent.QueueResultIntent
import app.shop.ticket.MallViewModel.MallIntent.ShopDetailIntent

internal suspend fun MallRestaurantListEffect(
    effect: MutableState<MallIntent?>,
    uiState: MutableState<RestaurantEvent?>,
    navController: NavController,
) {
    when (val it = effect.value) {
        is ShopDetailIntent -> {
            navController.navigate("ShopDetailScreenNav/${it.shop.id}")
        }

        LoginIntent -> {
            NavDispatcher.navigateIam(route = NavRoute.HostRoute(null), null)
        }

        AllMallIntent, null -> Unit
        is QueueResultIntent -> {
            uiState.value = it.result
        }
    }
    // Clearing the effect after every branch keeps a later call from handling the same intent
    // again.
    effect.value = null
}
