/*
 * Reads the required mall id from the back-stack entry and shows that mall's restaurant list,
 * sharing the navigation controller.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.screen.restaurant.MallRestaurantListScreen

internal class HomeNavGraphMallRestaurantList(
    val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The mall id must be present: if the arguments or the key are missing, a
        // NullPointerException with a fixed message is thrown.
        val args = MallRestaurantListScreenDestination.MallRestaurantListScreenArgs(
            mallId = backStackEntry.arguments?.getParcelable("mallId") ?: throw NullPointerException("parcel value not found")
        )
        MallRestaurantListScreen(
            mallId = args.mallId.value,
            navController = navController
        )
    }
}
