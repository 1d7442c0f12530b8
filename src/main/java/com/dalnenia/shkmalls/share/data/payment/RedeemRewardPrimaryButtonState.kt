/*
 * Describes the redeem-reward primary button as either with or without payment, each with an
 * enabled flag.
 */
package com.dalnenia.shkmalls.share.data.payment

sealed interface RedeemRewardPrimaryButtonState {
    val isEnable: Boolean
    data class WithPayment(override val isEnable: Boolean): RedeemRewardPrimaryButtonState
    data class WithOutPayment(override val isEnable: Boolean): RedeemRewardPrimaryButtonState

}
