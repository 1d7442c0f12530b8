/*
 * Shows one ReceiptItem, built from a fixed CampaignReceiptItem, inside a Column aligned to the
 * top and start.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.datetime.LocalDate
import campaign.CampaignAmount
import campaign.CampaignReceiptItem

val campaignLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The amount appears twice: as the display string in spendAmount and as
        // CampaignAmount(100, "100") in transactionAmount. These are set separately, so changing
        // one does not change the other.
        ReceiptItem(
            receipt = CampaignReceiptItem(
                shopId = "01",
                mallId = 1,
                shopName = "Sample Shop",
                spendAmount = "HK$ 100",
                transactionAmount = CampaignAmount(100, "100"),
                transactionDate = LocalDate(2024, 2, 4),
            )
        )
    }
}
