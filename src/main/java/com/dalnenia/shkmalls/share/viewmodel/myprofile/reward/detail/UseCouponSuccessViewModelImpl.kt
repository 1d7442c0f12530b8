/*
 * Turns screen inputs and navigation requests for a coupon-use success screen into analytics
 * events. Callers push inputs and requests onto shared flows from the main dispatcher, and jobs
 * started at construction in scopeHolder consume them. An Init input records whether the screen is
 * about a reward or an event, then sends a screen-open event built from the matching detail in the
 * injected logic store. A later Back request sends a click event chosen by that recorded flag.
 * Back requests also reach observers through the navigate flow, passed through throttleFirst with
 * a 1000 ms window.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardLogic
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel.UseCouponSuccessViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel.UseCouponSuccessViewModelInput.Init
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel.UseCouponSuccessViewModelNavigation.Back
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class UseCouponSuccessViewModelImpl : UseCouponSuccessViewModel() {

    private val scopeLogic: MyRewardLogic by inject()
    /**
     * A replay of one keeps the latest input, so a collector that subscribes after an Init was
     * emitted still receives it.
     */
    private val inputFlow = MutableSharedFlow<UseCouponSuccessViewModelInput>(1)
    /**
     * Stays null until an Init arrives; a Back request handled while it is null matches the empty
     * else branch and sends nothing.
     */
    private val _isMyReward = MutableStateFlow<Boolean?>(null)
    private val _initIsMyRewardJob = inputFlow
        .filterIsInstance<Init>()
        .onEach { _isMyReward.emit(it.isMyReward) }
        .launchIn(scopeHolder)

    /**
     * This second collector of Init is separate from the one that sets the flag, so it branches on
     * the Init's own isMyReward rather than on _isMyReward. flowOn moves these store reads and
     * event sends onto ioDispatcher.
     */
    private val screenOpenJob =
        inputFlow
            .filterIsInstance<Init>()
            .onEach {
                if (it.isMyReward) {
                    // Missing detail fields become empty strings, so the open event is still sent
                    // when myRewardDetail is null.
                    val title = scopeLogic.store.myRewardDetail?.title.orEmpty()
                    val expiredDate = scopeLogic.store.myRewardDetail?.expireDate?.formatDate() ?:  ""
                    val shop = scopeLogic.store.myRewardDetail?.location.orEmpty()
                    sendEvent(
                        MyProfileEvent.CollectRewardsSuccessScreenOpen(
                            title,
                            expiredDate,
                            shop,
                            scopeLogic.store.isDirectlyScan
                        )
                    )
                } else {
                    // The event branch reads myEventDetail and, unlike the reward branch, sends no
                    // isDirectlyScan value.
                    val title = scopeLogic.store.myEventDetail?.title.orEmpty()
                    val expiredDate = scopeLogic.store.myEventDetail?.expireDate?.formatDate() ?:  ""
                    val shop = scopeLogic.store.myEventDetail?.location.orEmpty()
                    sendEvent(
                        MyProfileEvent.CollectRewardsEventSuccessScreenOpen(
                            title,
                            expiredDate,
                            shop
                        )
                    )
                }

            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

    /**
     * With no replay, a request emitted while nothing is collecting is dropped, and emit waits
     * until every current collector has taken it.
     */
    private val navigationFlow = MutableSharedFlow<UseCouponSuccessViewModelNavigation>()
    private val navigateJob =
        navigationFlow
            .filterIsInstance<Back>()
            .throttleFirst(1000L)
            .onEach {
                // Relies on the flag stored by the Init collector, so the click event matches the
                // branch chosen when the screen opened.
                when(_isMyReward.value){
                    true -> {
                        val title = scopeLogic.store.myRewardDetail?.title.orEmpty()
                        val expiredDate = scopeLogic.store.myRewardDetail?.expireDate?.formatDate() ?:  ""
                        val shop = scopeLogic.store.myRewardDetail?.location.orEmpty()
                        sendEventWithLogin(
                            MyProfileEvent.CollectRewardsSuccessClickCollectAnotherReward(
                                title,
                                expiredDate,
                                shop,
                                scopeLogic.store.isDirectlyScan
                            )
                        )
                    }
                    false -> {
                        val title = scopeLogic.store.myEventDetail?.title.orEmpty()
                        val expiredDate = scopeLogic.store.myEventDetail?.expireDate?.formatDate() ?:  ""
                        val shop = scopeLogic.store.myEventDetail?.location.orEmpty()
                        sendEventWithLogin(
                            MyProfileEvent.CollectRewardsEventSuccessClickCollectAnotherReward(
                                title,
                                expiredDate,
                                shop
                            )
                        )
                    }
                    else -> {}
                }
            }
            .launchIn(scopeHolder)

    /**
     * The cast throws ClassCastException for any other Input.Event type; launching the emit lets
     * the caller return without suspending.
     */
    override fun createInput(input: Input.Event) {
        input as UseCouponSuccessViewModelInput
        scopeHolder.launch(mainDispatcher) { inputFlow.emit(input) }
    }

    override fun navigate(request: Input.Navigation) {
        request as UseCouponSuccessViewModelNavigation
        scopeHolder.launch(mainDispatcher) { navigationFlow.emit(request) }
    }

    /**
     * The getter builds a new throttled flow on each access, so every collector gets its own
     * window, separate from navigateJob's window.
     */
    override val navigate: Flow<UseCouponSuccessViewModelNavigation> get() =
        navigationFlow.throttleFirst(1000L)
}
