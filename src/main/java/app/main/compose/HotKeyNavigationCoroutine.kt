/*
 * Opens the hot key screen from the main fragment. It reads the current route and tab, picks the
 * localized string for that tab, and passes both to the navigation dispatcher as a route
 * destination.
 */
package app.main.compose

import android.net.Uri
import app.config3.TextKey
import app.home.MainRoute
import app.json.GsonHolder
import app.navigation.NavDestination
import app.navigation.NavDispatcher
import app.text.Localizer
import com.dalnenia.shkmalls.fragment.MainV2Fragment
import com.dalnenia.shkmalls.model.EncodedString

suspend fun MainV2Fragment.navigateToHotKey() {
    val route = viewModel.currentRoute()
    // The hot key screen receives the localized title of the current tab
    val url = when (viewModel.currentTab.value) {
        MainRoute.Home -> Localizer.getString(TextKey.Home)
        MainRoute.Rewards -> Localizer.getString(TextKey.Rewards)
        MainRoute.TenantNews -> Localizer.getString(TextKey.TenantNews)
        MainRoute.Me -> Localizer.getString(TextKey.Me)
    }
    // The title is wrapped in EncodedString, turned into JSON by Gson and then URI-encoded, so
    // characters such as slashes or spaces stay inside one path segment of the route.
    NavDispatcher.navigateHost(
        route = route,
        destination = NavDestination.RouteDestination(
            "WelmeVoHotKeyScreen2/${
                Uri.encode(
                    GsonHolder.gson.toJson(
                        EncodedString(
                            url
                        )
                    )
                )
            }",
            true
        ),
        null
    )
}
