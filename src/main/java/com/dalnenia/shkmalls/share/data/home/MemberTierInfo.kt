/*
 * Carries a member's spending progress percentage and whether the gift was achieved, with an
 * optional spending amount.
 */
package com.dalnenia.shkmalls.share.data.home

data class MemberTierInfo(
    val spendingProgressPercent: Int,
    val isGiftAchieved: Boolean,
    val spendingAmount: Int?,
)
