/*
 * Extracts the required payment from an InitRewardRedeemDetail input by reading its
 * rewardRedeemDetailModel, with no checks or conversion.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.reward.RequiredPayment

internal class RequiredPaymentMapper : suspend (RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemDetail) -> RequiredPayment {
    override suspend fun invoke(
        input: RewardPaymentViewModel.RewardPaymentInput.InitRewardRedeemDetail
    ): RequiredPayment = input.rewardRedeemDetailModel.requiredPayment
}
