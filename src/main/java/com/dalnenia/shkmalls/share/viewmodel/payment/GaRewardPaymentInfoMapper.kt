/*
 * Builds a GaRewardPaymentInfo from the required payment, wallet card and redeem type. The three
 * arguments go to the constructor unchanged and by position, so their order must match that
 * constructor's parameter order.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.ga.GaRewardPaymentInfo
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import card.CardInfo

internal class GaRewardPaymentInfoMapper : suspend (RequiredPayment, CardInfo, RewardRedeemType) -> GaRewardPaymentInfo {
    override suspend fun invoke(
        requiredPayment: RequiredPayment,
        walletCard: CardInfo,
        rewardRedeemType: RewardRedeemType,
    ): GaRewardPaymentInfo = GaRewardPaymentInfo(
        requiredPayment,
        walletCard,
        rewardRedeemType,
    )
}
