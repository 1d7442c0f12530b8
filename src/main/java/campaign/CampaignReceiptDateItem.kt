/*
 * Groups receipt items under one calendar date, given as a LocalDate.
 */
package campaign

import kotlinx.datetime.LocalDate

data class CampaignReceiptDateItem(
    val date: LocalDate,
    val receipt: List<CampaignReceiptItem>,
)
