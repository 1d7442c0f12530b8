/*
 * Shows the receipt selection screen inside the deeplink sheet only when there is no error and the
 * sheet is open; in any other case it emits nothing.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel

@Composable
internal fun DeeplinkSheetContent(
    activity: HomeActivity?,
    deeplinkViewModel: DeeplinkViewModel?,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    error: Output.Error?,
    isOpen: Boolean,
    closeDeeplink: () -> Unit,
) {
    // Both conditions must hold, so an error hides the screen even while isOpen is true.
    if (error == null && isOpen) {
        // Closing calls closeDeeplink, and description links go through a WebResourceInterceptor
        // using the PDF launcher and argument 0.
        MyCampaignSelectReceiptScreen(
            onClose = closeDeeplink,
            onReceiptDescriptionOverrideUrl = WebResourceInterceptor(
                activity,
                deeplinkViewModel,
                pdfLauncher,
                0,
            ),
        )
    }
}
