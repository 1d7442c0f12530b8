/*
 * Builds a host route from the view model's route key and dispatches it through navigateIam.
 */
package app.main.compose

import app.navigation.NavDispatcher
import app.navigation.NavRoute
import com.dalnenia.shkmalls.fragment.MainV2Fragment

suspend fun MainV2Fragment.refreshHotKey() {
    val route = NavRoute.Host(viewModel.routeKey())
    NavDispatcher.navigateIam(
        route = route,
        null
    )
}
