package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import android.webkit.WebView
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar

@Composable
private fun PaymentInAppBrowserTopBar(
    title: String,
    navController: NavController,
    webViewState: MutableState<WebView>,
) {
    // Keyed only on navController, so a different webViewState object passed later does not
    // rebuild the handler.
    val onNavigationClicked = remember(navController) {
        PaymentInAppBrowserHandler(navController, webViewState, 1)
    }

    ExitActionNavBar(
        title,
        onNavigationClicked = onNavigationClicked
    )
}
