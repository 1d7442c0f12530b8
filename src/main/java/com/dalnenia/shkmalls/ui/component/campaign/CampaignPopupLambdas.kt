/*
 * Resolves the confirm-title string resource and passes it to CampaignPopupComponent, with close
 * and confirm handlers from DefaultValueFactory(3) and DefaultValueFactory(4).
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

val popupLambda: @Composable () -> Unit = @Composable {
    val title = stringResource(R.string.campaign_confirm_title)
    CampaignPopupComponent(
        title = title,
        onClose = DefaultValueFactory(3),
        onConfirm = DefaultValueFactory(4)
    )
}
