/*
 * Back handler for the in-app browser screen that can be passed anywhere a () -> Unit callback is
 * expected. It reads the optional back route from the browser's arguments. It then returns to
 * Home, navigates to that route, or calls navController.t() when no route is set.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InAppBrowserBackAction(
    val args: InAppBrowserDestination.InAppBrowserArgs,
    val scope: CoroutineScope,
    val navController: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        // The elvis fallback runs only when backRoute is null, because both branches of the block
        // yield a non-null value.
        args.backRoute?.let { route ->
            if (route.value == "IN_APP_BROWSER_BACK_TO_HOME") {
                scope.launch {
                    navController.navigate(
                        Screen.Home.toRoute()
                    ) {
                        popUpTo(
                            Screen.Home.toRoute()
                        ) {
                            // The inclusive pop removes the existing Home entry before the new one
                            // is pushed, so Home is not stacked twice.
                            inclusive = true
                        }
                    }
                }
            } else {
                navController.navigate(route.value) {
                    // Popping the browser entry inclusively means Back on the target route does
                    // not reopen the browser.
                    popUpTo(Screen.InAppBrowserScreen.toRoute()) {
                        inclusive = true
                    }
                }
            }
        } ?: navController.t()
    }
}
