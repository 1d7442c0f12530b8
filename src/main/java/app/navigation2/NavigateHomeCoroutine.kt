/*
 * Suspends while the dispatcher switches to the Home tab under a HostRoute built with null.
 */
package app.navigation2

import app.navigation.HostRoute
import app.navigation.NavDispatcher
import app.route.MainRoute

suspend fun navigateHome() {
    NavDispatcher.navigateTabWithDefaults(
        dst = HostRoute(null),
        MainRoute.Home,
    )
}
