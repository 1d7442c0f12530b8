/*
 * Sends a deep link route to the host navigator with screen parameters from the fragment's view
 * model.
 */
package app.main.compose

import app.navigation.NavDestination
import app.navigation.NavDispatcher
import com.dalnenia.shkmalls.fragment.MainV2Fragment

class DeepLinkRouteCollector(
    private val fragment: MainV2Fragment
) {
    suspend fun collect(route: String) {
        println("---> deep link route to: $route")
        // Every route is sent with targetIsVip false.
        NavDispatcher.navigateHost(
            fragment.viewModel.buildScreenParams(),
            app.navigation.NavDestination.RouteDestination(route, targetIsVip = false),
            null
        )
    }
}
