package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavHostController
import com.dalnenia.shkmalls.navigation.WelmeVoInAppBrowserNavDestination.WelmeVoInAppBrowserNavArgs
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Logs the close button click, then either returns home, navigates to the back route
 * or navigates back.
 */
class WelmeVoCloseButtonAction(val analyticsHelper: FirebaseAnalyticsHelper, val args: WelmeVoInAppBrowserNavArgs, val scope: CoroutineScope, val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        // The close click is logged first, on every path.
        analyticsHelper.logEventWithParams(
            WelmeVoEvent.WelmeVoInfoClickCloseButton(
                args.entrance.value,
                args.isEnoughPoint,
                args.welmeVoInvalidMsg,
            )
        )
        // navController.popBackStack() runs only when backRoute is null, because both branches of the let
        // return a non-null value.
        args.backRoute?.let { backRoute ->
            if (backRoute.value == "IN_APP_BROWSER_BACK_TO_HOME") {
                // This runs on scope, so invoke returns before it completes and it stops if the
                // scope is cancelled.
                scope.launch {
                    navigateToMainHome()
                }
            } else {
                // As the options block, pops the controller's back stack.
                navController.navigate(backRoute.value) { navController.popBackStack() }
            }
        } ?: navController.popBackStack()
    }
}
