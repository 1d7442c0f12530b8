/*
 * Describes a receipt's mall icon, shop, date, pending amount and approval status.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlinx.datetime.LocalDate

data class ReceiptStatus(
    val mallIconURL: String,
    val shopName: String,
    val receiptDate: LocalDate,
    val pendingAmount: Double,
    val approvalStatus: ApprovalStatus
) {
}
