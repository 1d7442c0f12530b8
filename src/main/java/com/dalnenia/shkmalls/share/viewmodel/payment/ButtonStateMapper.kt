/*
 * Maps a required payment and a paid-method flag to the state of the primary redeem button.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.payment.RedeemRewardPrimaryButtonState
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment

internal class ButtonStateMapper : suspend (RequiredPayment?, Boolean) -> RedeemRewardPrimaryButtonState {
    override suspend fun invoke(
        payment: RequiredPayment?,
        hasPaidPaymentMethod: Boolean,
    ): RedeemRewardPrimaryButtonState = when (payment) {
        is RequiredPayment.OfflinePayment,
        is RequiredPayment.PointsOnlyPayment -> RedeemRewardPrimaryButtonState.WithOutPayment(true)

        is RequiredPayment.PointsAndCashPayment -> RedeemRewardPrimaryButtonState.WithPayment(hasPaidPaymentMethod)

        // With no required payment the flag is false; offline and points-only payments always get
        // true, whatever hasPaidPaymentMethod is.
        null -> RedeemRewardPrimaryButtonState.WithOutPayment(false)
    }
}
