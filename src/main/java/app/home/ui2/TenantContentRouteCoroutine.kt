package app.home.ui2

import app.navigation.NavDestination
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import tab.MainTab

/**
 * Navigate to a route from within the Shop tab.
 */
suspend fun TenantContentRouteCoroutine(route: String) {
    // Host is always the ShopDeals tab; the destination shows with the bars hidden.
    NavDispatcher.navigateHost(
        hostRoute = NavRoute.MainRoute(MainTab.ShopDeals),
        destination = NavDestination.RouteDestination(route = route, visibleBars = false),
        parameters = null,
    )
}
