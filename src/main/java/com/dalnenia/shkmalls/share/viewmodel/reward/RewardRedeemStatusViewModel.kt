/*
 * Declares the abstract view model for a reward redeem status screen. It defines three user events
 * and three navigation targets, but no mapping from events to targets.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

abstract class RewardRedeemStatusViewModel : BaseKMMViewModel() {

    sealed interface RewardRedeemStatusInput : Input.Event {

        data object ClickMyRewardsCoupon : RewardRedeemStatusInput

        data object ClickRewardDetail : RewardRedeemStatusInput

        /**
         * ClickRetry has no navigation target with a matching name, unlike the other two events.
         */
        data object ClickRetry : RewardRedeemStatusInput
    }

    sealed interface RewardRedeemStatusNavigation : Input.Navigation {

        data object MyRewardsCoupon : RewardRedeemStatusNavigation

        data object RewardDetail : RewardRedeemStatusNavigation

        data object RedeemDetail : RewardRedeemStatusNavigation
    }
}
