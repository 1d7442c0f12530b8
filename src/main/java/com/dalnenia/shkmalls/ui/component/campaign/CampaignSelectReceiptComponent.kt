/*
 * Builds the receipt-selection list: the public entry point reads the device's default locale and
 * passes everything to the list composable, which hosts a LazyColumn and delegates item emission
 * to CampaignSelectReceiptContent.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import campaign.CampaignReceiptDateItem
import campaign.CampaignReceiptItem
import java.util.Locale

@Composable
fun CampaignSelectReceiptComponent (
modifier: Modifier,
items: List<CampaignReceiptDateItem>,
selectedIds: Set<String>,
showFooter: Boolean,
state: LazyListState,
onClickItem: (CampaignReceiptItem) -> Unit
) {
    // Read on each recomposition, so a changed default locale is picked up the next time the
    // component recomposes.
    val locale = Locale.getDefault()

    return CampaignSelectReceiptList(
        modifier = modifier,
        locale = locale,
        items = items,
        selectedIds = selectedIds,
        showFooter = showFooter,
        state = state,
        onClickItem = onClickItem
    )
}

@Composable
fun CampaignSelectReceiptList (
    modifier: Modifier = Modifier,
    locale: Locale,
    items: List<CampaignReceiptDateItem>,
    selectedIds: Set<String>,
    showFooter: Boolean,
    state: LazyListState,
    onClickItem: (CampaignReceiptItem) -> Unit
) {
    return LazyColumn(
        modifier = modifier,
        state = state
    ) {
        // Modifier and scroll state stay on the column; every other input goes to the content
        // builder.
        CampaignSelectReceiptContent(
            items = items,
            showFooter = showFooter,
            locale = locale,
            selectedIds = selectedIds,
            onClickItem = onClickItem
        )
    }
}
