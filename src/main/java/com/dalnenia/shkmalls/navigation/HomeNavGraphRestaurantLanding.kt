/*
 * Bridges the animated destination's scope and back-stack entry to the restaurant landing screen,
 * which receives only the navigation controller and reads no arguments.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.screen.restaurant.RestaurantLandingScreen

internal class HomeNavGraphRestaurantLanding(
    val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        RestaurantLandingScreen(navController)
    }
}
