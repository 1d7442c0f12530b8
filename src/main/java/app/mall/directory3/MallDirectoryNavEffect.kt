/*
 * Consumes one pending shop action: shop detail navigates to a route built from the shop id, a
 * queue result is stored as the selected shop, and login dispatches a host route.
 */
package app.mall.directory3

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.imaging.RouteHelper
import app.mall.directory.ShopViewModel
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.restaurant.state.RestaurantEvent

suspend fun MallDirectoryNavEffect(
    navEvent: MutableState<ShopViewModel.Action?>,
    selectedShop: MutableState<RestaurantEvent?>,
    navController: NavController
) {
    if (navEvent.value != null) {
        when (val e = navEvent.value) {
            is ShopViewModel.Action.ShopDetail -> navController.navigate(RouteHelper.buildRoute(e.shopId, "ShopDetailScreenNav/"))
            is ShopViewModel.Action.QueueResult -> selectedShop.value = e.result
            ShopViewModel.Action.Login -> NavDispatcher.navigateIam(NavRoute.HostRoute(null), null)
            null -> Unit
        }
        // Clearing the action afterward keeps the same action from being handled again on the next
        // run.
        navEvent.value = null
    }
}
