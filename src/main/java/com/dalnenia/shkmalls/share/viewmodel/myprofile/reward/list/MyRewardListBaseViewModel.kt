/*
 * Defines a base view model for reward list screens that is generic over the event type E and
 * fixes the navigation type passed to BaseKMMBridgeViewModel to
 * MyRewardListBaseViewModelNavigation. It also declares the error type for a failed promo code
 * collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import app.myreward.PromoCodeEntity

abstract class MyRewardListBaseViewModel<E : Input.Event> : BaseKMMBridgeViewModel<
    E,
    MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation
>() {

    sealed interface MyRewardListBaseViewModelNavigation: Input.Navigation {
        object Back: MyRewardListBaseViewModelNavigation
        object ExploreReward: MyRewardListBaseViewModelNavigation
        object EventDetail: MyRewardListBaseViewModelNavigation
        object RewardDetail: MyRewardListBaseViewModelNavigation
        object RewardHistoryDetail: MyRewardListBaseViewModelNavigation
        /**
         * The only destination that carries data: the promo code entity to open.
         */
        data class PromoCode(val promoCodeDetail: PromoCodeEntity): MyRewardListBaseViewModelNavigation
    }

    sealed class PromoUseError(message: String) : Output.Error {
        data class PromoCollectionFailed(val message : String) : PromoUseError(message)
    }

}
