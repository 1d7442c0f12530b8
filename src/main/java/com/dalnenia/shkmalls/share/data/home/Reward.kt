/*
 * Describes a redeemable reward: its provider, price or point cost, usage type, redemption
 * options, available quantity, end date and the malls listed as its location.
 */
package com.dalnenia.shkmalls.share.data.home

import app.reward.model.ShkpRedeemMall
import app.reward.model.RedemptionOption
import app.reward.model.RewardUsageType
import kotlinx.datetime.LocalDate

/**
 * Only startDate and priorityMap have defaults, both null, so a positional call must still supply
 * every field before them.
 */
data class Reward(
    val rewardId: String,
    val iconURL: String,
    val providerId: Int,
    val providerName: String,
    val rewardImageURL: String,
    val rewardName: String,
    val location: List<ShkpRedeemMall>?,
    val rewardPrice: Int?,
    val rewardPoint: Int?,
    val rewardUsageType: RewardUsageType,
    val providerType: ProviderType,
    val redemptionOptionList: List<RedemptionOption>,
    val availableMallQuantity: Int?,
    val endDate: LocalDate?,
    val startDate : LocalDate? = null,
    val priorityMap: Map<String, Int>? = null,
)
