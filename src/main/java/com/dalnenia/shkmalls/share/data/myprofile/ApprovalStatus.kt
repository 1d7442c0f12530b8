/*
 * Approval states where PENDING, APPROVED and REDEEMED carry a point count, REJECTED carries a
 * reason, and APPROVED and REJECTED carry a date that may be null.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlinx.datetime.LocalDate

sealed interface ApprovalStatus {
    data class PENDING(val addedPoint: Int) : ApprovalStatus
    object PROCESSING : ApprovalStatus
    data class APPROVED(val addedPoint: Int, val date: LocalDate?) : ApprovalStatus
    data class REJECTED(val reason: String, val date: LocalDate?) : ApprovalStatus
    data class REDEEMED(val addedPoint: Int) : ApprovalStatus
}
