package app.home.ui2

import app.navigation.NavDestination
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import tab.MainTab

/** Navigate to a route from within the Home tab. */
suspend fun HomeSecondaryRouteCoroutine(route: String) {
    // Host is always the Home tab; the destination shows with the bars hidden.
    NavDispatcher.navigateHost(
        hostRoute = NavRoute.MainRoute(MainTab.Home),
        destination = NavDestination.RouteDestination(route = route, visibleBars = false),
        parameters = null,
    )
}
