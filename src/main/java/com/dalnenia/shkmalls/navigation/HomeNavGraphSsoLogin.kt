/*
 * Reads the third-party app name and the formatted callback URL from the back-stack entry and
 * opens the single sign-on login screen with their unwrapped values.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.screen.global.sso.SsoLoginScreen

internal class HomeNavGraphSsoLogin(
    val navController: NavController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Both values are required, and each missing one throws a NullPointerException with the
        // same message. The message alone therefore does not show which argument was absent.
        val args = SsoLoginScreenNavDestination.SsoLoginScreenNavArgs(
            thirdPartyAppName = backStackEntry.arguments?.getParcelable("thirdPartyAppName") ?: throw NullPointerException("parcel value not found"),
            formattedCallbackUrl = backStackEntry.arguments?.getParcelable("formattedCallbackUrl") ?: throw NullPointerException("parcel value not found"),
        )
        // The screen gets plain values, not the parcelable wrappers used to carry them on the back
        // stack.
        SsoLoginScreen(
            thirdPartyAppName = args.thirdPartyAppName.value,
            formattedCallbackUrl = args.formattedCallbackUrl.value,
            navController = navController
        )
    }
}
