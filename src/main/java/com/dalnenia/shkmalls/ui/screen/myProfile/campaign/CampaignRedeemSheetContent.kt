package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel

/**
 * Draws nothing while an error is set or the sheet is flagged closed, so the sheet body is empty
 * during error display and after the flag turns false.
 */
internal fun campaignRedeemSheetContent(
    activity: HomeActivity,
    deeplinkViewModel: DeeplinkViewModel,
    webActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    errorType: MutableState<Output.Error?>,
    isRedeemSheetOpen: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    if (errorType.value == null && isRedeemSheetOpen.value) {
        // A new URL handler is built from the activity each time this block composes.
        MyCampaignSelectReceiptScreen(
            onClose = isRedeemSheetOpen::clickAction,
            onClickUrl = activity.onWebResourceInterceptor(
                deeplinkViewModel,
                webActivityResultLauncher,
            ),
        )
    }
}
