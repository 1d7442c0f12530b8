/*
 * Wraps the receipt component for previews, fixing the locale to English so dates format the same
 * everywhere and ignoring add and delete actions.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.Composable
import campaign.CampaignReceiptDateItem
import java.util.Locale

@Composable
internal fun CampaignSelectedReceiptPreviewContent(
    receipts: List<CampaignReceiptDateItem>
) {
    CampaignSelectedReceiptComponent(
        locale = Locale.ENGLISH,
        receipts = receipts,
        onAdd = { },
        onDelete = { }
    )
}
