/*
 * Bridges the animated destination's scope and back-stack entry to the TelneRa list screen, which
 * receives only the navigation controller and reads no arguments.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.screen.earn.landing.TelneRaListScreen

internal class HomeNavGraphTelneRa(
    val navController: NavController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        TelneRaListScreen(navController)
    }
}
