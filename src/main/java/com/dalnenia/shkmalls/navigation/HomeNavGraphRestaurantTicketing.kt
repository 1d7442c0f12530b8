/*
 * Rebuilds the ticketing web view's arguments from the back-stack entry and opens the web view
 * screen. The web type and URL are required, while the shop detail is optional.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.screen.restaurant.RestaurantTicketingWebViewScreen
import restaurant.RestaurantWebType

internal class HomeNavGraphRestaurantTicketing(
    val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A missing type makes the plain cast throw, and a missing URL throws a
        // NullPointerException. A missing shop detail is only null.
        val args = RestaurantTicketingWebViewScreenDestination.RestaurantTicketingWebViewScreenArgs(
            type = backStackEntry.arguments?.getSerializable(
                "type"
            ) as RestaurantWebType,
            url = backStackEntry.arguments?.getParcelable(
                "url"
            ) ?: throw NullPointerException("parcel value not found"),
            shopDetail = backStackEntry.arguments?.getParcelable("shopDetail")
        )
        // The URL and shop detail are unwrapped from their parcelable holders, and a null shop
        // detail stays null.
        RestaurantTicketingWebViewScreen(
            type = args.type,
            url = args.url.value,
            shopDetail = args.shopDetail?.value,
            navController = navController
        )
    }
}
