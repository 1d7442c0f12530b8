/*
 * One receipt linked to a campaign: its transaction id, shop id and name, mall name, amount and
 * LocalDate receipt date.
 */
package campaign

import kotlinx.datetime.LocalDate

data class CampaignReceiptItem(
    val transactionId: String,
    val shopId: Int,
    val shopName: String,
    val mallName: String,
    val amount: CampaignAmount,
    val receiptDate: LocalDate,
)
