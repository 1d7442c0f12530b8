/*
 * Declares the contract for the redeem-result screen. Events arrive as RedeemResultInput values,
 * such as the initial success flag and the retry, close and back clicks. The screen's destinations
 * leave through the navigate flow as RedeemResultNavigation values.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class RedeemResultViewModel : BaseKMMViewModel() {
    abstract val navigate: Flow<RedeemResultNavigation>

    sealed interface RedeemResultInput : Input.Event {
        // This is the only event here with a payload, whether the redemption succeeded; the other
        // inputs are stateless objects.
        data class InitRedeemResult(
            val isSuccess: Boolean,
        ) : RedeemResultInput

        object BackToList : RedeemResultInput
        object ClickRetry : RedeemResultInput
        object ClickClose : RedeemResultInput
        object ViewMyRewards : RedeemResultInput
    }

    sealed interface RedeemResultNavigation : Input.Navigation {
        object RedemptionDetail : RedeemResultNavigation
        object MyRewardOrCoupons : RedeemResultNavigation
        object RewardDetail : RedeemResultNavigation
        object RewardList : RedeemResultNavigation
    }
}
