/*
 * Holds a composable lambda that shows InAppBrowserWithRedirectScreen with a fixed title and URL
 * for the EStampMission redirect type, with every callback left empty.
 */
package com.dalnenia.shkmalls.ui.base.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import model.parking.InAppBrowserRedirectType

internal val inAppBrowserWithRedirectScreenLambda: @Composable () -> Unit = {
    val webViewLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    InAppBrowserWithRedirectScreen(
        title = "InAppBrowserScreenPreview",
        url = "https://www.google.com",
        onCloseClicked = { },
        inAppBrowserType = InAppBrowserRedirectType.EStampMission,
        modifier = null,
        webViewLauncher = webViewLauncher,
        onRedirectFlagReceived = { }
    )
}
