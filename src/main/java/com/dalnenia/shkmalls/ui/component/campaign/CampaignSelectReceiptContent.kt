/*
 * Acts as a LazyListScope builder. For each receipt date group it adds a header, one row per
 * receipt and a footer, then it may add a closing select button. Locale and selected ids come from
 * the caller, and taps go out through onSelected.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.lazy.LazyListScope
import campaign.CampaignReceiptDateItem
import campaign.CampaignReward
import java.util.Locale

class CampaignSelectReceiptContent(
    private val items: List<CampaignReceiptDateItem>?,
    private val showFooter: Boolean,
    private val locale: Locale,
    private val selectedIds: Set<String>,
    private val onSelected: (CampaignReward) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null list adds no date sections, but the closing button can still appear.
        items?.forEachIndexed { idx, dateItem ->
            scope.item { ReceiptDateHeader(itemData = dateItem, locale = locale) }
            scope.items(dateItem.receipt.size) { ReceiptItems(dateItem, selectedIds, onSelected) }
            scope.item { ReceiptDateFooter(idx, items) }
        }
        if (showFooter) scope.item { FooterSelectButton() }
    }
}
