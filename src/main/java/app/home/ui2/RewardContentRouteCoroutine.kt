package app.home.ui2

import app.navigation.NavDestination
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import tab.MainTab

/**
 * Navigate to a route from within the Reward tab.
 */
suspend fun RewardContentRouteCoroutine(route: String) {
    // Host is always the Reward tab; the destination shows with the bars hidden.
    NavDispatcher.navigateHost(
        hostRoute = NavRoute.MainRoute(MainTab.Reward),
        destination = NavDestination.RouteDestination(route = route, visibleBars = false),
        parameters = null,
    )
}
