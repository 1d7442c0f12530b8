/*
 * Immutable holder for everything a reward detail view shows: provider, texts, stock flag, usage
 * type, redeem window, event time slots, point balance and redemption options. Only providerId,
 * pointBalance and the redeem end date may be null.
 */
package app.reward.model

import kotlinx.datetime.LocalDate

data class RewardDetailBaseDisplayModel(
    val providerId: Int?,
    val providerUrl: String,
    val providerName: String,
    val description: String,
    val detailId: String,
    val inStockStatus: Boolean,
    val labelDesc: String,
    val rewardImgUrl: String,
    val rewardName: String,
    val rewardUsageType: RewardUsageType,
    val tnc: String,
    val validRedeemEndDateTime: LocalDate?,
    val validRedeemStartDateTime: LocalDate,
    val rewardEventTimeSlots: List<RewardEventTimeSlots>,
    val pointBalance: Int?,
    val redemptionOptionList: List<RedemptionOption>,
)
