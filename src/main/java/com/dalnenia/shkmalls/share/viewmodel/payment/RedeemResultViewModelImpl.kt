/*
 * Turns user actions on the redeem result screen into analytics events and forwards navigation
 * requests to the screen. The screen pushes inputs through createInput into one shared flow. Five
 * collectors started in init each pick out one input type, read the redeem type and payment
 * details from the injected logic's paymentStore, and send a matching Event or Reward analytics
 * event. Only the init-result collector has no throttleFirst, and its upstream work runs on
 * ioDispatcher. Navigation requests take a separate path: navigate(navigation) feeds a second
 * shared flow, which the screen reads through the navigate property.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType.Event
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType.Reward
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.EventsRedeemEvent
import com.dalnenia.shkmalls.share.helper.firebase.RewardRedeemEvent
import com.dalnenia.shkmalls.share.logic.payment.RedeemResultLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class RedeemResultViewModelImpl : RedeemResultViewModel() {

    /**
     * Koin resolves this lazily on first access. Every branch below reads the redeem type and
     * payment fields from its paymentStore when an input arrives, so the values sent are whatever
     * the store holds at that moment, not a snapshot taken when the view model was built.
     */
    private val logic: RedeemResultLogic by inject()

    /**
     * A replay of 5 keeps the latest five inputs for any collector that subscribes late. An input
     * emitted right after construction, before the launched collectors have started, is therefore
     * still delivered. With no extra buffer, emit can suspend once a collector falls five values
     * behind.
     */
    private val inputs = MutableSharedFlow<RedeemResultInput>(5, 0)
    /**
     * With no replay and no buffer, emit suspends until each current collector takes the value,
     * and the value is dropped at once when nobody is collecting navigate.
     */
    private val navigations = MutableSharedFlow<RedeemResultNavigation>()

    /**
     * There is one job per input type, each launched in viewModelScope, so all five stop when that
     * scope is cancelled.
     */
    private val isRedeemSuccess: Job
    private val _viewMyRewardsJob: Job
    private val _backToList: Job
    private val _clickRetry: Job
    private val _clickClose: Job

    /**
     * The getter runs on every read, so each collector gets its own throttleFirst chain built over
     * the same navigations flow.
     */
    override val navigate: Flow<RedeemResultNavigation>
        get() = navigations.throttleFirst(1000L)

    init {
        // Fires a screen-open event for success or failure. Unlike the four click collectors
        // below, this chain has no throttleFirst, so each InitRedeemResult sent in produces one
        // event. Because of flowOn, filterIsInstance, map and onEach run on ioDispatcher, while
        // collection itself is launched in viewModelScope.
        isRedeemSuccess = inputs
            .filterIsInstance<RedeemResultInput.InitRedeemResult>()
            .map { it.isSuccess }
            .onEach { isSuccess ->

                errorMapper.i("ga test", "getRedeemType: ${logic.paymentStore.redeemType}")
                errorMapper.i("ga test", "isSuccess: $isSuccess")

                // The branch key is read from the store when the input arrives. For example, an
                // InitRedeemResult with isSuccess = true while redeemType is Reward ends in
                // RewardRedeemEvent.RedeemSuccessScreenOpen.
                when (logic.paymentStore.redeemType) {

                    Event -> {
                        when (isSuccess) {
                            true -> {
                                // The Event and Reward branches pass the same payment fields. They
                                // differ only in the event class and in the named params argument
                                // built by buildAnalyticsParams.
                                sendEventDirect(
                                    EventsRedeemEvent.RedeemSuccessScreenOpen(
                                        eventLogEventParams = logic.buildAnalyticsParams(Event),
                                        requiredPayment = logic.paymentStore.requiredPayment,
                                        isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                                        isBiometricEnable = logic.paymentStore.isBiometricEnable,
                                        confirmMethod = logic.paymentStore.confirmMethod,
                                        entrance = logic.getGaScreenName()
                                    )
                                )
                            }
                            false -> {
                                sendEventDirect(
                                    EventsRedeemEvent.RedeemFailScreenOpen(
                                        eventLogEventParams = logic.buildAnalyticsParams(Event),
                                        requiredPayment = logic.paymentStore.requiredPayment,
                                        isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                                        isBiometricEnable = logic.paymentStore.isBiometricEnable,
                                        confirmMethod = logic.paymentStore.confirmMethod,
                                        entrance = logic.getGaScreenName()
                                    )
                                )
                            }
                        }
                    }

                    Reward -> {
                        when (isSuccess) {
                            true -> {
                                sendEventDirect(
                                    RewardRedeemEvent.RedeemSuccessScreenOpen(
                                        rewardLogEventParams = logic.buildAnalyticsParams(Reward),
                                        requiredPayment = logic.paymentStore.requiredPayment,
                                        isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                                        isBiometricEnable = logic.paymentStore.isBiometricEnable,
                                        confirmMethod = logic.paymentStore.confirmMethod,
                                        entrance = logic.getGaScreenName()
                                    )
                                )
                            }
                            false -> {
                                sendEventDirect(
                                    RewardRedeemEvent.RedeemFailScreenOpen(
                                        rewardLogEventParams = logic.buildAnalyticsParams(Reward),
                                        requiredPayment = logic.paymentStore.requiredPayment,
                                        isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                                        isBiometricEnable = logic.paymentStore.isBiometricEnable,
                                        confirmMethod = logic.paymentStore.confirmMethod,
                                        entrance = logic.getGaScreenName()
                                    )
                                )
                            }
                        }
                    }

                    // With no redeem type in the store, nothing is sent, although the two log
                    // lines above still run.
                    null -> {}

                }
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

        // Sends an analytics event for the view-my-rewards action, using only the success-screen
        // event classes. It does not navigate; navigation is requested separately through
        // navigate(navigation). Each of these four collectors subscribes to inputs on its own, so
        // every input reaches all of them and filterIsInstance keeps only its own type.
        _viewMyRewardsJob = inputs
            .filterIsInstance<RedeemResultInput.ViewMyRewards>()
            .throttleFirst(1000L)
            .onEach {
                // This is the same three-way branch as in the init collector, but it sends through
                // sendEvent rather than sendEventDirect.
                when (logic.paymentStore.redeemType) {
                    Event -> sendEvent(
                        EventsRedeemEvent.RedeemSuccessViewMyRewards(
                            eventLogEventParams = logic.buildAnalyticsParams(Event),
                            requiredPayment = logic.paymentStore.requiredPayment,
                            isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                            isBiometricEnable = logic.paymentStore.isBiometricEnable,
                            confirmMethod = logic.paymentStore.confirmMethod,
                            entrance = logic.getGaScreenName()
                        )
                    )
                    Reward -> sendEvent(
                        RewardRedeemEvent.RedeemSuccessViewMyRewards(
                            rewardLogEventParams = logic.buildAnalyticsParams(Reward),
                            requiredPayment = logic.paymentStore.requiredPayment,
                            isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                            isBiometricEnable = logic.paymentStore.isBiometricEnable,
                            confirmMethod = logic.paymentStore.confirmMethod,
                            entrance = logic.getGaScreenName()
                        )
                    )
                    // With a null redeem type the input passes the throttle but produces no event.
                    null -> {}
                }
            }
            .launchIn(viewModelScope)

        // The back-to-list action is also reported with the success-screen event classes.
        _backToList = inputs
            .filterIsInstance<RedeemResultInput.BackToList>()
            .throttleFirst(1000L)
            .onEach {
                when (logic.paymentStore.redeemType) {
                    Event -> sendEvent(
                        EventsRedeemEvent.RedeemSuccessBackToList(
                            eventLogEventParams = logic.buildAnalyticsParams(Event),
                            requiredPayment = logic.paymentStore.requiredPayment,
                            isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                            isBiometricEnable = logic.paymentStore.isBiometricEnable,
                            confirmMethod = logic.paymentStore.confirmMethod,
                            entrance = logic.getGaScreenName()
                        )
                    )
                    Reward -> sendEvent(
                        RewardRedeemEvent.RedeemSuccessBackToList(
                            rewardLogEventParams = logic.buildAnalyticsParams(Reward),
                            requiredPayment = logic.paymentStore.requiredPayment,
                            isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                            isBiometricEnable = logic.paymentStore.isBiometricEnable,
                            confirmMethod = logic.paymentStore.confirmMethod,
                            entrance = logic.getGaScreenName()
                        )
                    )
                    null -> {}
                }
            }
            .launchIn(viewModelScope)

        // Retry and close use the RedeemFail event classes, unlike the two collectors above, which
        // use the success ones.
        _clickRetry = inputs
            .filterIsInstance<RedeemResultInput.ClickRetry>()
            .throttleFirst(1000L)
            .onEach {
                when (logic.paymentStore.redeemType) {
                    Event -> sendEvent(
                        EventsRedeemEvent.RedeemFailClickRetry(
                            eventLogEventParams = logic.buildAnalyticsParams(Event),
                            requiredPayment = logic.paymentStore.requiredPayment,
                            isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                            isBiometricEnable = logic.paymentStore.isBiometricEnable,
                            confirmMethod = logic.paymentStore.confirmMethod,
                            entrance = logic.getGaScreenName()
                        )
                    )
                    Reward -> sendEvent(
                        RewardRedeemEvent.RedeemFailClickRetry(
                            rewardLogEventParams = logic.buildAnalyticsParams(Reward),
                            requiredPayment = logic.paymentStore.requiredPayment,
                            isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                            isBiometricEnable = logic.paymentStore.isBiometricEnable,
                            confirmMethod = logic.paymentStore.confirmMethod,
                            entrance = logic.getGaScreenName()
                        )
                    )
                    null -> {}
                }
            }
            .launchIn(viewModelScope)

        // The close action mirrors the retry collector in structure, differing only in the event
        // classes it builds.
        _clickClose = inputs
            .filterIsInstance<RedeemResultInput.ClickClose>()
            .throttleFirst(1000L)
            .onEach {
                when (logic.paymentStore.redeemType) {
                    Event -> sendEvent(
                        EventsRedeemEvent.RedeemFailClickClose(
                            eventLogEventParams = logic.buildAnalyticsParams(Event),
                            requiredPayment = logic.paymentStore.requiredPayment,
                            isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                            isBiometricEnable = logic.paymentStore.isBiometricEnable,
                            confirmMethod = logic.paymentStore.confirmMethod,
                            entrance = logic.getGaScreenName()
                        )
                    )
                    Reward -> sendEvent(
                        RewardRedeemEvent.RedeemFailClickClose(
                            rewardLogEventParams = logic.buildAnalyticsParams(Reward),
                            requiredPayment = logic.paymentStore.requiredPayment,
                            isSelectedWeChat = logic.paymentStore.isSelectedWeChat,
                            isBiometricEnable = logic.paymentStore.isBiometricEnable,
                            confirmMethod = logic.paymentStore.confirmMethod,
                            entrance = logic.getGaScreenName()
                        )
                    )
                    null -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The cast uses as, so an Input.Event that is not a RedeemResultInput throws
     * ClassCastException in the caller before anything is launched. The emit runs in a coroutine
     * on mainDispatcher, so this returns at once even when emit would suspend on a full replay
     * buffer.
     */
    override fun createInput(event: Input.Event) {
        val input = event as RedeemResultInput
        viewModelScope.launch(mainDispatcher) {
            inputs.emit(input)
        }
    }

    /**
     * Follows the same cast-then-launch pattern as createInput, but emits into navigations. That
     * flow has no replay, so a navigation sent while the screen is not collecting navigate is
     * lost.
     */
    override fun navigate(navigation: Input.Navigation) {
        val input = navigation as RedeemResultNavigation
        viewModelScope.launch(mainDispatcher) {
            navigations.emit(input)
        }
    }

}
