/*
 * Extracts the reward redeem type carried by an InitRewardRedeemType input and returns it
 * unchanged.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

internal class RewardRedeemTypeMapper : suspend (RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemType) -> RewardRedeemType {
    override suspend fun invoke(
        input: RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemType
    ): RewardRedeemType = input.rewardRedeemType
}
