/*
 * Renders the selection list for previewing with a fixed English locale, receipts "01" and "03"
 * preselected, no footer, a no-op click handler and a freshly remembered scroll state.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import campaign.CampaignReceiptDateItem
import java.util.Locale

internal class CampaignSelectReceiptPreviewContent (
    private val items: List<CampaignReceiptDateItem>
) {
    @Composable
    operator fun invoke () {
        CampaignSelectReceiptList(
            locale = Locale.ENGLISH,
            items = items,
            selectedIds = arrayOf("01", "03").toSet(),
            showFooter = false,
            state = rememberLazyListState(),
            onClickItem = { }
        )
    }
}
