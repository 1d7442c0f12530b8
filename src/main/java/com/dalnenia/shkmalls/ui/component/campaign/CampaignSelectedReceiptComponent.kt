/*
 * Renders selected receipts grouped by date under a header row with a title and an add button. The
 * overload without a locale passes the device default locale to the overload that takes one, which
 * does all the layout. Adding and deleting are only reported through onAdd and onDelete with a
 * transaction id. The rows shown come only from the receipts argument, so the caller must pass an
 * updated list for a change to appear.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import campaign.CampaignReceiptDateItem
import com.dalnenia.shkmalls.extensions.toDateString
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.global.DashedBorderButton
import app.theme.AppColors
import app.theme.Dimens
import java.util.Locale

@Composable
fun CampaignSelectedReceiptComponent(
    modifier: Modifier,
    receipts: List<CampaignReceiptDateItem>,
    onAdd: () -> Unit,
    onDelete: (String) -> Unit
) {
    // Locale.getDefault() is read each time this overload recomposes and is forwarded only for
    // date formatting.
    CampaignSelectedReceiptComponent(
        modifier = modifier,
        locale = Locale.getDefault(),
        receipts = receipts,
        onAdd = onAdd,
        onDelete = onDelete
    )
}

/**
 * Taking the locale as a parameter lets callers such as previews fix date formatting regardless of
 * the device setting.
 */
@Composable
fun CampaignSelectedReceiptComponent(
    modifier: Modifier = Modifier,
    locale: Locale,
    receipts: List<CampaignReceiptDateItem>,
    onAdd: () -> Unit,
    onDelete: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            H3Text(text = stringResource(2131952067), color = AppColors.heading)
            Box(modifier = Modifier.clickable { }) {
                // The button's own onClick is what forwards to onAdd; the click handler on the
                // surrounding Box does nothing.
                DashedBorderButton(
                    onClick = { onAdd() },
                    color = AppColors.accent
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(2131231318),
                            contentDescription = "add_button",
                            modifier = Modifier.padding(top = 1.dp)
                        )
                        // Label depends on whether any receipt is already selected
                        CaptionText(
                            modifier = Modifier.padding(start = 2.dp),
                            text = stringResource(if (receipts.isNotEmpty()) 2131952061 else 2131952066),
                            color = AppColors.accent
                        )
                    }
                }
            }
        }
        // An empty list renders no groups, leaving only the header row. Each group shows a date
        // caption formatted with the given locale, then one row per receipt in that group.
        receipts.forEachIndexed { index, dateItem ->
            CaptionText(text = dateItem.date.toDateString(locale))
            dateItem.receipt.fastForEach { receiptItem ->
                Row {
                    // Weight 1f gives the receipt item all the width left after the delete icon,
                    // so the icon stays at the row's end.
                    ReceiptItemComponent(Modifier.weight(1f), receiptItem)
                    // Tapping passes the receipt's transactionId to onDelete; nothing is removed
                    // here.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable { onDelete(receiptItem.transactionId) }
                    ) {
                        Image(
                            painter = painterResource(2131231376),
                            contentDescription = "delete_button",
                            modifier = Modifier.padding(horizontal = Dimens.edgePadding, vertical = 5.dp)
                        )
                    }
                }
            }
            // Divider between date groups, not after the last one
            if (index < receipts.size - 1) {
                // With three date groups, indices 0 and 1 satisfy index < 2, so two dividers are
                // drawn.
                GenericDivider(
                    Modifier
                        .fillMaxWidth()
                        .padding(end = Dimens.edgePadding)
                )
            }
        }
    }
}
