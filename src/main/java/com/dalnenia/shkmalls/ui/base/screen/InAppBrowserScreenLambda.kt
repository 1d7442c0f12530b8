/*
 * Holds a composable lambda that shows InAppBrowserScreen with a fixed title and URL, and close
 * handling that does nothing.
 */
package com.dalnenia.shkmalls.ui.base.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

internal val inAppBrowserScreenLambda: @Composable () -> Unit = {
    val webViewLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    InAppBrowserScreen(
        title = "InAppBrowserScreenPreview",
        url = "https://www.google.com",
        onCloseClicked = { },
        webViewLauncher = webViewLauncher
    )
}
