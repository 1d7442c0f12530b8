package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.j_2
import com.dalnenia.shkmalls.ui.screen.restaurant.RestaurantLandingScreen

/**
 * Push destination for the restaurant landing screen. It takes no route arguments.
 */
internal class HomeNavGraphRestaurantLanding(
    val navController: j_2
) {
    @Composable
    operator fun invoke(
        `$this$pushComposable`: AnimatedVisibilityScope,
        it: NavBackStackEntry
    ) {
        RestaurantLandingScreen(navController)
    }
}
