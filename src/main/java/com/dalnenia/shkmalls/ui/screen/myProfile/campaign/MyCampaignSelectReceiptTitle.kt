/*
 * Chooses the receipt-selection title resource depending on whether any receipt is selected. It is
 * composable because stringResource must be called during composition.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

@Composable
internal fun myCampaignSelectReceiptTitle(hasSelection: Boolean): String =
    if (hasSelection) {
        stringResource(R.string.campaign_select_receipt_selected)
    } else {
        stringResource(R.string.campaign_select_receipt_default)
    }
