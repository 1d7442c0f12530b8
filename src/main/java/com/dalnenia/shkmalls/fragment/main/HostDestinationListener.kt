/*
 * Follows the host fragment's navigation changes and keeps its route state in step. The listener
 * records the last non-host route and clears the bottom-sheet flag when a sheet route is left. It
 * honours a one-shot intercept flag on the back-stack entry. On a return to "HostScreen" while the
 * sheet is open, it runs the host listener.
 */
package com.dalnenia.shkmalls.fragment.main

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.requireHostScreen
import kotlinx.coroutines.launch

class HostDestinationListener(private val host: HostFragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(nav: NavController, destination: NavDestination, bundle: Bundle?) {
        println("----> onDestinationChanged: ${destination.route}")

        // A change arriving while the sheet is marked closed only marks it open and does nothing
        // else, so route tracking starts with the next change.
        if (!host.isSheetOpen) {
            host.isSheetOpen = true
            return
        }
        val previousRoute = host.currentRoute
        Screen.HostScreen.requireHostScreen()
        // "HostScreen" never overwrites currentRoute, so the field keeps the last route shown over
        // the host.
        if (destination.route != "HostScreen") {
            host.currentRoute = destination.route
        }
        // For example, going from "PayBottomSheet" to "Detail" clears the flag; landing on
        // "HostScreen" leaves currentRoute unchanged and so never clears it.
        if (previousRoute?.contains("BottomSheet") == true && host.currentRoute?.contains("BottomSheet") != true) {
            host.isBottomSheetRoute.value = false
        }

        val shouldIntercept = nav.currentBackStackEntry?.savedStateHandle?.get<Boolean>("SET_HOST_SCREEN_INTERCEPT_BACK") == true
        if (shouldIntercept) {
            // The flag is removed on first sight so that it intercepts only this one change.
            nav.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("SET_HOST_SCREEN_INTERCEPT_BACK")
            return
        }

        if (destination.route == "HostScreen" && host.isSheetOpen) {
            println("---> finish: ${host.currentRoute}")
            host.lifecycleScope.launch {
                host.runHostListener()
            }
        }
    }
}
