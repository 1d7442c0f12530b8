/*
 * Turns clicks on a reward list into navigation, and sends tracking events. Clicked items go into
 * rewardFlow, where one job per reward subtype handles them. Rewards and events are stored in the
 * logic state and open their detail screen. Promos have their code fetched and open a promo code
 * screen. Two jobs watch navigateTo to log back and explore-rewards navigation, and every job is
 * launched in scopeHolder when the object is built.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list

import app.myreward.PromoCodeEntity
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardBaseLogic
import kotlinx.coroutines.flow.*

abstract class MyRewardListBaseViewModelImpl<E : Input.Event, L : MyRewardBaseLogic> :
    MyRewardListBaseViewModel<E>() {

    abstract val logic: L

    // Clicked items; each reward type is picked up by its own job below.
    val rewardFlow = MutableSharedFlow<MyReward>()

    // The selected reward is emitted into the logic state before navigating, so that state already
    // holds it when the detail navigation is requested.
    val clickAvailableRewardJob = rewardFlow
        .filterIsInstance<MyReward.Reward>()
        .onEach {
            logic.state.currentMyReward.emit(it)
            navigate(MyRewardListBaseViewModelNavigation.RewardDetail)
        }
        .launchIn(scopeHolder)

    val clickAvailableEventJob = rewardFlow
        .filterIsInstance<MyReward.Event>()
        .onEach {
            logic.state.currentMyReward.emit(it)
            navigate(MyRewardListBaseViewModelNavigation.EventDetail)
        }
        .launchIn(scopeHolder)

    // flowOn(ioDispatcher) runs the upstream promo-code fetch and the navigate call on
    // ioDispatcher; a null code from fetchPromoCode throws instead of building a PromoCodeEntity.
    val clickAvailablePromoJob = rewardFlow
        .filterIsInstance<MyReward.Promo>()
        .loadingPrimaryButtonScope(
            {
                emitError(PromoUseError.PromoCollectionFailed("reward collection failed"))
            },
            {
                PromoCodeEntity(
                    imageURL = it.imageURL,
                    title = it.title,
                    expireDate = it.expireDate,
                    promoCode = logic.fetchPromoCode(it.rewardRedemptionTransactionId)
                        ?: throw Exception("the promoCode is null"),
                    ableToUse = it.ableToUse
                )
            }
        )
        .onEach { navigate(MyRewardListBaseViewModelNavigation.PromoCode(it)) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    // logic.isEnabled and logic.tab are read when each Back navigation arrives, so the event
    // carries their values at that moment.
    val backGaJob = navigateTo
        .filterIsInstance<MyRewardListBaseViewModelNavigation.Back>()
        .onEach { sendEvent(MyProfileEvent.CouponCentreClickBackButton(logic.isEnabled, logic.tab)) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    val exploreRewardGaJob = navigateTo
        .filterIsInstance<MyRewardListBaseViewModelNavigation.ExploreReward>()
        .onEach { sendEvent(MyProfileEvent.CouponCentreClickExploreRewards(logic.tab)) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)
}
