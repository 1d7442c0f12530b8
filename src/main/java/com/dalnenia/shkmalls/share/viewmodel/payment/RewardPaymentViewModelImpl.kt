/*
 * Drives the payment step of redeeming a reward or event by reacting to inputs from inputFlow;
 * every pipeline is launched in scopeHolder.coroutineScope when the object is built. Init inputs
 * copy device data, the redeem detail and the redeem type into the payment state and GA data store
 * held by the injected logic. _redeemRequirement and loading feed the derived flows: payment
 * visibility, required payment and primary button state. Click and back inputs read the latest
 * redeem type, event params, requirement and card to send analytics events, and confirm also
 * navigates. Until InitRewardRedeemType arrives the type is null and no event is sent.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import app.payment.store.CreditCardPaymentParam
import com.dalnenia.shkmalls.share.data.ga.GaRewardPaymentInfo
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.data.payment.RedeemRewardPrimaryButtonState
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.helper.firebase.EventsRedeemEvent
import com.dalnenia.shkmalls.share.helper.firebase.RewardRedeemEvent
import com.dalnenia.shkmalls.share.logic.payment.RewardPaymentLogic
import com.dalnenia.shkmalls.share.extension.throttleFirst
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

/**
 * Exposes the payment-step state flows and handles the shared payment inputs for reward and event
 * redemption.
 */
internal class RewardPaymentViewModelImpl: RewardPaymentViewModel() {

    /**
     * Shared sink for this view model: its payment state flows, GA data store, gaName and
     * payment-method flow are written to or read from by the jobs below.
     */
    private val logic: RewardPaymentLogic by inject()

    /**
     * Starts as a disabled no-payment button until _updateButtonStateJob emits a mapped state.
     */
    private val _primaryButtonState = MutableStateFlow<RedeemRewardPrimaryButtonState>(
        RedeemRewardPrimaryButtonState.WithOutPayment(isEnable = false)
    )

    /**
     * Null until an InitRewardRedeemDetail input arrives, which keeps _isShowPayment at its false
     * start value until then.
     */
    private val _redeemRequirement = MutableStateFlow<RequiredPayment?>(null)

    override val primaryButtonState: StateFlow<RedeemRewardPrimaryButtonState>
        get() = _primaryButtonState

    override val isShowPayment: StateFlow<Boolean>
        get() = _isShowPayment

    override val requiredPayment: StateFlow<RequiredPayment?>
        get() = _requiredPayment

    /**
     * Builds a CreditCardPaymentParam from the device browser, width and height in the init input
     * and pushes it into the payment state.
     */
    private val _updateCreditCardParamJob = inputFlow
        .filterIsInstance<RewardPaymentInput.InitCreditCardPaymentParam>()
        .onEach {
            logic.getPaymentState().creditCardPaymentParam.emit(
                CreditCardPaymentParam(
                    deviceBrowser = it.deviceBrowser,
                    deviceWidth = it.deviceWidth,
                    deviceHeight = it.deviceHeight
                )
            )
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Besides mapping to visibility, this writes the requirement into the payment state, but with
     * WhileSubscribed that write only happens while something collects isShowPayment; mapLatest
     * drops a pending write if a newer requirement arrives.
     */
    private val _isShowPayment = _redeemRequirement
        .filterNotNull()
        .mapLatest { data ->

            logic.getPaymentState().requiredPayment.emit(data)

            // Only PointsAndCashPayment shows the payment section; offline and points-only
            // requirements give false.
            when (data) {
                is RequiredPayment.OfflinePayment -> false
                is RequiredPayment.PointsAndCashPayment -> true
                is RequiredPayment.PointsOnlyPayment -> false
            }
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val _initRequiredPaymentJob = inputFlow
        .filterIsInstance<RewardPaymentInput.InitRewardRedeemDetail>()
        .onEach {
            // For points-and-cash redemption a FetchDefaultCard input is fed back so a default
            // card is loaded, and it is issued before the detail is stored.
            if (it.rewardRedeemDetailModel.redeemRequirement is RequiredPayment.PointsAndCashPayment) {
                createInput(BasePaymentInput.FetchDefaultCard)
            }
        }
        .onEach {
            // The detail model goes into the payment state before the requirement is emitted, so
            // flows reacting to _redeemRequirement see a payment state that already holds the
            // detail.
            logic.getPaymentState().rewardRedeemDetailModel.emit(it.rewardRedeemDetailModel)
            _redeemRequirement.emit(it.rewardRedeemDetailModel.redeemRequirement)
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Started eagerly so its value is current for the back, confirm and select handlers even with
     * no outside subscriber; it also records the requirement in the GA data store.
     */
    private val _requiredPayment = inputFlow
        .filterIsInstance<RewardPaymentInput.InitRewardRedeemDetail>()
        .onEach {
            logic.getGaPaymentDataStore().requiredPayment = it.rewardRedeemDetailModel.redeemRequirement
        }
        .mapLatest {
            it.rewardRedeemDetailModel.redeemRequirement
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, null)

    //update PrimaryButtonState when checked or required payment changed
    private val _updateButtonStateJob = combine(_redeemRequirement, loading) { payment, hasPaidPaymentMethod ->
        ButtonStateMapper()(payment, hasPaidPaymentMethod)
    }
        .onEach {
            _primaryButtonState.emit(it)
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Forwards every payment method from logic, including null, into the payment state used for
     * the API request.
     */
    private val updatePaymentForApiJob = logic.updatePaymentMethodFlow()
        .onEach { paymentMethod: PaymentMethodType? ->
            logic.getPaymentState().paymentMethodForApi.emit(paymentMethod)
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Latest redeem type, also recorded in the GA data store; the handlers below send nothing
     * while it is null.
     */
    private val rewardRedeemType = inputFlow
        .filterIsInstance<RewardPaymentInput.InitRewardRedeemType>()
        .mapLatest { data ->
            data.rewardRedeemType
        }
        .onEach {
            logic.getGaPaymentDataStore().redeemType = it
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Event log parameters narrowed to the fields that apply to the given redeem type.
     */
    private val logEventMaps = inputFlow
        .filterIsInstance<RewardPaymentInput.InitRewardRedeemType>()
        .mapLatest { data ->
            logic.getGaPaymentDataStore().filterFieldsByType(data.rewardRedeemType)
        }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

    private val backJob = inputFlow
        .filterIsInstance<BasePaymentInput.Back>()
        .onEach {

            // Values are read as snapshots at the moment of the back input, so they reflect
            // whatever init inputs have arrived so far.
            val rewardRedeemType = rewardRedeemType.value
            val eventsParams = logEventMaps.value
            val paymentType = _requiredPayment.value
            // Null when no card is selected.
            val paymentMethod = selectedCard.value?.cardStatus

            when(rewardRedeemType) {
                // Reward events also carry the requirement's qty, which event redemption does not.
                RewardRedeemType.Reward -> sendEvent(
                    RewardRedeemEvent.RewardRedeemClickBackButton(
                        rewardLogEventParams = eventsParams,
                        requiredPayment = paymentType,
                        cardStatus = paymentMethod,
                        entrance = logic.gaName,
                        qty = _redeemRequirement.value?.qty
                    )
                )
                RewardRedeemType.Event -> sendEvent(
                    EventsRedeemEvent.EventDetailConfirmClickBackButton(
                        eventLogEventParams = eventsParams,
                        requiredPayment = paymentType,
                        cardStatus = paymentMethod,
                        entrance = logic.gaName
                    )
                )
                null -> { }
            }
        }
        .launchIn(scopeHolder.coroutineScope)

    //----- base input action -----
    private val clickConfirmPaymentJob = inputFlow
        .filterIsInstance<BasePaymentInput.ClickConfirmPayment>()
        .throttleFirst(1000L)
        .flatMapLatest {
            // Each click that passes the throttle becomes a single Unit; only the fact of the
            // click matters downstream.
            flow {
                emit(Unit)
            }
        }
        .onEach {

            val rewardRedeemType = rewardRedeemType.value
            val eventsParams = logEventMaps.value
            val paymentType = _requiredPayment.value
            // The confirm events' save-card argument is taken from isSelectWeChat.
            val saveCard = isSelectWeChat.value

            when(rewardRedeemType) {
                RewardRedeemType.Reward -> sendEventDirect(
                    RewardRedeemEvent.RewardRedeemClickConfirm(
                        eventsParams,
                        paymentType,
                        saveCard,
                        logic.gaName,
                        _redeemRequirement.value?.qty
                    )
                )
                RewardRedeemType.Event -> sendEventDirect(
                    EventsRedeemEvent.EventDetailConfirmClickConfirm(
                        eventsParams,
                        paymentType,
                        saveCard,
                        logic.gaName
                    )
                )
                null -> { }
            }
        }
        .onEach {
            // Navigation runs after the event step, and it still runs when the redeem type is null
            // and no event was sent.
            navigate(BasePaymentNavigation.ConfirmPayment)
        }
        .launchIn(scopeHolder.coroutineScope)

    private val clickSelectPaymentMethodJob = inputFlow
        .filterIsInstance<BasePaymentInput.ClickSelectPaymentMethod>()
        .throttleFirst(1000L)
        .onEach {

            val rewardRedeemType = rewardRedeemType.value
            val eventsParams = logEventMaps.value
            // Card status of the selected card, or null if none is selected.
            val paymentMethod = selectedCard.value?.cardStatus

            when(rewardRedeemType) {
                RewardRedeemType.Reward -> sendEvent(
                    RewardRedeemEvent.RewardRedeemChangePaymentMethod(
                        rewardLogEventParams = eventsParams,
                        cardStatus = paymentMethod,
                        entrance = logic.gaName,
                        qty = _redeemRequirement.value?.qty
                    )
                )
                // The event variant reports the required payment, while the reward variant reports
                // qty instead.
                RewardRedeemType.Event -> sendEvent(
                    EventsRedeemEvent.EventDetailConfirmChangePaymentMethod(
                        eventLogEventParams = eventsParams,
                        requiredPayment = _requiredPayment.value,
                        cardStatus = paymentMethod,
                        entrance = logic.gaName
                    )
                )
                null -> { }
            }
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Bundles requirement, selected card and redeem type; since all three are state flows, the
     * first value holds whatever they currently contain, nulls included.
     */
    private val gaRewardPaymentInfo = combine(_requiredPayment, selectedCard, rewardRedeemType) { payment, card, type ->
        GaRewardPaymentInfo(payment, card, type)
    }
        .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

    //Follow GA Data Change send the GA event
    private val redeemScreenOpenLogEvent = combine(logEventMaps, gaRewardPaymentInfo) { eventsParams, info ->

        when(info?.rewardRedeemType) {
            // The screen-open event is sent again on every change of params, requirement, card or
            // type, not only once per screen.
            RewardRedeemType.Reward -> sendEventDirect(
                RewardRedeemEvent.RewardRedeemScreenOpen(
                    rewardLogEventParams = eventsParams,
                    requiredPayment = info?.requiredPayment,
                    cardStatus = info?.WalletCard?.cardStatus,
                    entrance = logic.gaName
                )
            )
            RewardRedeemType.Event -> sendEventDirect(
                EventsRedeemEvent.EventDetailConfirmScreenOpen(
                    eventLogEventParams = eventsParams,
                    requiredPayment = info?.requiredPayment,
                    cardStatus = info?.WalletCard?.cardStatus,
                    entrance = logic.gaName
                )
            )
            // No screen-open event is sent until the redeem type is known.
            null -> {  }
        }
    }
        .launchIn(scopeHolder.coroutineScope)
}
