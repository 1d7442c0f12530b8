/*
 * Holds the three arguments for the reward confirm payment bottom sheet; its companion object adds
 * nothing.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

class RewardConfirmPaymentBottomSheetNavDestination {

  data class RewardConfirmPaymentBottomSheetNavArgs(
    val rewardRedeemType: RewardRedeemType,
    val rewardId: String,
    val isPointOnly: Boolean,
  )

  companion object
}
