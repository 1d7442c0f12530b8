/*
 * Shows an exit bar whose click stops the shared WebView's loading, sets IS_PAYMENT_CLOSE on the
 * previous screen's saved state, and then pops back.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import android.webkit.WebView
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar

@Composable
internal fun PaymentInAppBrowserTopBar(
    title: String,
    navController: NavController,
    webViewState: MutableState<WebView?>,
) {
    // webViewState is read when clicked, so the action acts on the current WebView or does nothing
    // if it is null.
    val onNavigationClicked = remember(navController) {
        {
            // Mark the payment as closed on the previous back stack entry before leaving
            webViewState.value?.stopLoading()
            navController.previousBackStackEntry?.savedStateHandle?.set("IS_PAYMENT_CLOSE", true)
            // The flag must be set before popping, because afterwards the previous entry is no
            // longer the previous one.
            navController.popBackStack()
            Unit
        }
    }

    ExitActionNavBar(
        title,
        onClickAction = onNavigationClicked
    )
}
