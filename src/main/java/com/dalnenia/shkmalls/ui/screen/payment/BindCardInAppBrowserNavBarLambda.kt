/*
 * Draws the exit nav bar for the bind-card browser with the bind-card title string. Its click
 * handler is PaymentInAppBrowserHandler, built from the nav controller and the shared WebView
 * state.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar

internal class BindCardInAppBrowserNavBarLambda(
    private val navController: NavController,
    private val webViewState: MutableState<WebView?>
) {

    @Composable
    operator fun invoke() {
        ExitActionNavBar(
            title = stringResource(R.string.bc_wallet_bind_card),
            onClick = remember(navController) {
                // Remembered per navController only, so a different webViewState keeps the old
                // handler.
                PaymentInAppBrowserHandler(navController, webViewState)
            }
        )
    }
}
