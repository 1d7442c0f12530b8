/*
 * Holds the nested, read-only result shape of a GraphQL query as Kotlin data classes. Data is the
 * root that Apollo's Query.Data expects, and it leads through Reward and RewardRedeemSummary down
 * to the reward, provider, location and payment records. These classes only hold values and do no
 * parsing or network calls.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.type.GqlCurrency
import com.dalnenia.shkmalls.share.type.GqlProviderType
import com.dalnenia.shkmalls.share.type.GqlRedeemType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType

class RedeemHoldPointQuery {
  companion object
data class Data(
    val reward: Reward
  ) : Query.Data

data class Reward(
    val rewardRedeemSummary: RewardRedeemSummary
  )

data class RewardRedeemSummary(
    val rewardRedeemSessionId: Int,
    val reward: Reward1,
    val redeemLocation: RedeemLocation1,
    val status: Int,
    val requiredPayment: RequiredPayment,
    val rewardUseOnOrBeforeExpiredDate: Long
  )

/**
 * Both lists are nullable, so callers must handle null as well as an empty list.
 */
data class Reward1(
    val detailId: String,
    val rewardName: String,
    val rewardType: GqlRewardUsageType,
    val provider: Provider,
    val isBookmark: Boolean,
    val rewardImgUrl: String,
    val redeemOptions: List<RedeemOption>?,
    val redeemLocations: List<RedeemLocation>?
  )

data class Provider(
    val type: GqlProviderType,
    val id: Int,
    val name: String,
    val logoImgUrl: String
  )

data class RedeemOption(
    val amount: Int,
    val currency: GqlCurrency,
    val optionId: Int,
    val point: Int,
    val redeemType: GqlRedeemType
  )

data class RedeemLocation(
    val id: String,
    val name: String,
    val remainingStockCount: Int,
    val totalStockCount: Int
  )

/**
 * Has the same fields as RedeemLocation but is a separate type, so one cannot be passed where the
 * other is expected.
 */
data class RedeemLocation1(
    val id: String,
    val name: String,
    val remainingStockCount: Int,
    val totalStockCount: Int
  )

data class RequiredPayment(
    val point: Int,
    val currency: GqlCurrency,
    val amount: Int
  )
}
