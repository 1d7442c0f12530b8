/*
 * Reads the in-app browser route's arguments from the back stack entry, packs them into the
 * destination's nav-args object and renders InAppBrowserScreen with its title and URL. Closing is
 * handled by WelmeVoCloseButtonAction, which gets a coroutine scope tied to this composable. The
 * back action only logs an analytics event built from the entrance, the point-sufficiency flag and
 * any redeem warning.
 */
package com.dalnenia.shkmalls.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.points.WelmeVoRedeemWarning
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.ui.base.screen.InAppBrowserScreen
import kotlinx.coroutines.CoroutineScope

@Composable
fun WelmeVoInAppBrowserContent(
    analyticsHelper: FirebaseAnalyticsHelper,
    navController: NavHostController,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    backStackEntry: NavBackStackEntry,
) {
    // title, url and entrance are required. A null arguments bundle or a missing key throws
    // NullPointerException during composition, so every navigation to this route must supply all
    // three.
    val title = backStackEntry.arguments?.getParcelable<EncodedString>("title")
        ?: throw NullPointerException("parcel value not found")
    // The flag is false both when the bundle is null and, through Bundle.getBoolean's default,
    // when the key is absent. False here leaves canGoBack true further down.
    val isDisableNavigate = backStackEntry.arguments?.getBoolean("isDisableNavigate") ?: false
    val url = backStackEntry.arguments?.getParcelable<EncodedString>("url")
        ?: throw NullPointerException("parcel value not found")
    val entrance = backStackEntry.arguments?.getParcelable<EncodedString>("entrance")
        ?: throw NullPointerException("parcel value not found")
    val isEnoughPoint = backStackEntry.arguments?.getBoolean("isEnoughPoint") ?: false
    // The safe cast yields null when the key is missing or holds another type, and that null is
    // passed unchanged into the back-button analytics event.
    val welmeVoInvalidMsg =
        backStackEntry.arguments?.getSerializable("welmeVoInvalidMsg") as? WelmeVoRedeemWarning
    // This argument is optional and stays null when absent. It is only carried inside navArgs and
    // is not read directly in this function.
    val backRoute = backStackEntry.arguments?.getParcelable<EncodedString>("backRoute")
    val navArgs: WelmeVoInAppBrowserNavDestination.WelmeVoInAppBrowserNavArgs =
        WelmeVoInAppBrowserNavDestination.WelmeVoInAppBrowserNavArgs(
            title,
            isDisableNavigate,
            url,
            entrance,
            isEnoughPoint,
            welmeVoInvalidMsg,
            backRoute
        )

    // rememberCoroutineScope cancels the scope when this composable leaves composition, so any
    // coroutine the close action launches with it ends then too.
    val scope: CoroutineScope = rememberCoroutineScope()

    InAppBrowserScreen(
        title = navArgs.title.value,
        urlLink = navArgs.url.value,
        onClose = remember(analyticsHelper, navArgs, scope, navController) {
            // remember compares these four keys with equals. The close action is rebuilt only when
            // one of them changes, and otherwise the stored instance is reused across
            // recompositions.
            WelmeVoCloseButtonAction(
                analyticsHelper = analyticsHelper,
                args = navArgs,
                scope = scope,
                navController = navController
            )
        },
        onBack = remember(analyticsHelper, navArgs) {
            {
                // This lambda only logs the event; it does not call navController itself.
                analyticsHelper.logEventWithParams(WelmeVoEvent.WelmeVoClickBackButton(
                    navArgs.entrance.value,
                    navArgs.isEnoughPoint,
                    navArgs.welmeVoInvalidMsg
                ))
            }
        },
        canGoBack = !navArgs.isDisableNavigate,
        pdfLauncher = launcher,
    )
}
