/*
 * Gathers everything about one reward: provider, description, stock and bookmark flags, redemption
 * options, per-mall stocks, event time slots and terms. The end date of the redeem window may be
 * null, while the start date is required; providerId is also nullable.
 */
package app.reward.model

import kotlinx.datetime.LocalDate

data class RewardDetail(
    val providerId: Int?,
    val providerImgUrl: String,
    val providerName: String,
    val description: String,
    val detailId: String,
    val inStockStatus: Boolean,
    val isBookmark: Boolean,
    val labelDesc: String,
    val maxRedeemQty: Int,
    val redeemOptions: List<RedemptionOption>,
    val redeemStocks: List<RedeemStock>,
    val rewardEventTimeSlots: List<RewardEventTimeSlots>,
    val rewardImgUrl: String,
    val rewardName: String,
    val rewardUsageType: RewardUsageType,
    val tnc: String,
    val validRedeemEndDateTime:LocalDate?,
    val validRedeemStartDateTime: LocalDate,
)
