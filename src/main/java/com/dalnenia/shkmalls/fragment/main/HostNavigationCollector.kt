/*
 * Navigates the given NavController to every route emitted by the host's eventFlow, printing each
 * route first.
 */
package com.dalnenia.shkmalls.fragment.main

import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HostFragment.collectHostNavigation(navController: NavController) {
    // collectLatest would cancel an unfinished block when a newer route arrives, but this block
    // never suspends.
    eventFlow.collectLatest { route ->
        println("----> HostFragment navigationTo $route ")
        navController.navigate(route)
    }
}
