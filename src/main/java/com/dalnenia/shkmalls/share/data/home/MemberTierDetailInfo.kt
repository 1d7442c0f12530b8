/*
 * Holds one member's tier period, membership expiry, remaining spending target and spending
 * progress; every field except the tier may be null.
 */
package com.dalnenia.shkmalls.share.data.home

import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import kotlinx.datetime.LocalDate

data class MemberTierDetailInfo(
    val currentTierStartDatetime: Long?,
    val currentTierEndDatetime: Long?,
    val membershipExpiryDate: LocalDate?,
    val remainingSpendingTarget: Int?,
    val lastSpendingDateTime: LocalDate?,
    val spendingProgressPercent: Int?,
    val tier: MemberTier,
)
