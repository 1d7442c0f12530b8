/*
 * Draws one receipt inside a date group as a clickable row: a small square marker on the left,
 * then the receipt's own content. The row looks up the receipt by its position within the group,
 * colours the marker from the shared set of selected transaction ids, and reports taps through the
 * callback. Selection state stays with the caller, which must rebuild the row with a new set for
 * the marker to change.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextThemeFonts
import campaign.CampaignReceiptDateItem
import campaign.CampaignReceiptItem
import androidx.compose.foundation.BorderStroke

internal class CampaignReceiptItemRow (
    private val item: CampaignReceiptDateItem,
    private val selectedIds: Set<String>,
    private val onClickItem: (CampaignReceiptItem) -> Unit
) {
    @Composable
    operator fun invoke (
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within item.receipt; an out-of-range value throws when the list is
        // indexed.
        val receiptItem = item.receipt[index]
        val bgColor = when {
            // Selection is matched by transactionId, so two receipts sharing an id always show the
            // same state.
            selectedIds.contains(receiptItem.transactionId) -> TextThemeFonts.AppColors.Primary
            else -> TextThemeFonts.AppColors.White
        }

        Row (
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = TextThemeFonts.Dimens.AppSpacing,
                    end = TextThemeFonts.Dimens.Padding,
                    bottom = 0.dp
                )
                .clickable {
                    // Because clickable follows padding, the outer padding is not part of the tap
                    // area; the tapped receipt is passed to the callback as is.
                    onClickItem(receiptItem)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box (
                modifier = Modifier
                    .padding(
                        start = TextThemeFonts.Dimens.Padding,
                        top = 0.dp,
                        end = TextThemeFonts.Dimens.AppSpacing,
                        bottom = 0.dp
                    )
                    .align(Alignment.CenterVertically)
            ) {
                // A 14 dp rounded square with a primary border, filled with primary when selected
                // and white otherwise, so it reads as a checkbox.
                Box (
                    modifier = Modifier
                        .size(14.dp)
                        .background(bgColor, RoundedCornerShape(3.dp))
                        .border(BorderStroke(1.dp, TextThemeFonts.AppColors.Primary), RoundedCornerShape(3.dp))
                )
            }
            ReceiptItemComponent(
                receipt = receiptItem
            )
        }
    }
}
