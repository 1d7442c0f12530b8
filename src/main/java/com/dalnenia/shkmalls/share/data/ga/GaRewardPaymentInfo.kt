/*
 * Groups a reward's required payment, wallet card and redeem type into one value; each part may be
 * null.
 */
package com.dalnenia.shkmalls.share.data.ga

import card.CardInfo
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

data class GaRewardPaymentInfo(
    val requiredPayment: RequiredPayment?,
    val WalletCard: CardInfo?,
    val rewardRedeemType: RewardRedeemType?,
)
