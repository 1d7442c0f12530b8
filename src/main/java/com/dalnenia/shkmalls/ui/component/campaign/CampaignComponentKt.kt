/*
 * Lays out one receipt row, with shop and mall names stacked on the left and the formatted amount
 * on the right in the warning colour.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import campaign.CampaignReceiptItem
import com.dalnenia.shkmalls.R
import app.theme.AppColors

@Composable
fun ReceiptItemComponent(modifier: Modifier = Modifier, receipt: CampaignReceiptItem) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = modifier) {
        // Weight 1F gives the name column all width the amount leaves, so a long shop name is cut
        // to one line instead of pushing the amount out.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.weight(1F)
            .fillMaxWidth()) {
            com.dalnenia.shkmalls.ui.base.text.H4Text(text = receipt.shopName, maxLines = 1)
            com.dalnenia.shkmalls.ui.base.text.CaptionText(text = receipt.mallName)
        }
        // The amount value fills the argument of campaign_receipt_amount_prefix and is centred
        // vertically against the name column.
        com.dalnenia.shkmalls.ui.base.text.H3Text(text = stringResource(R.string.campaign_receipt_amount_prefix, receipt.amount.value), color = AppColors.Warning, modifier = Modifier.align(
            Alignment.CenterVertically))
    }
}
