/*
 * Drives the parking auto-payment screen from a single stream of UI events. `createInput` pushes
 * each event onto `inputFlow`, and separate collectors started in `viewModelScope` each filter one
 * event type. `Fetch` stores the auto-pay state in `_status` and loads the terms URL and wallet
 * card. `ClickButton` reads `_status` to choose where to navigate, and the two toggles are
 * combined with `_status` to set `buttonState`. A `Fetch` has to arrive before clicks or button
 * state do anything, because `_status` starts as null.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.autopay

import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import card.CardInfo
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.parking.ParkingAutoPaymentLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ParkingAutoPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ButtonState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.WarningState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ParkingAutoPaymentViewModelImpl : ParkingAutoPaymentViewModel() {
    private val _paymentCard = MutableStateFlow<CardInfo?>(null)
    private val _tncUrl = MutableStateFlow<String?>(null)
    private val _buttonState = MutableStateFlow<ButtonState?>(null)
    /**
     * Last auto-pay state received from a `Fetch`. It stays null until then, and both the click
     * handler and the button-state combination read it.
     */
    private val _status = MutableStateFlow<CheckAutoPayState?>(null)

    override val paymentCard get() = _paymentCard
    override val tncUrl: StateFlow<String?> get() = _tncUrl
    override val buttonState get() = _buttonState

    override val errorFlow = MutableSharedFlow<Output.Error>()
    /**
     * Has no replay, so an event emitted while no collector is subscribed is lost rather than
     * queued.
     */
    private val inputFlow = MutableSharedFlow<ParkingAutoPaymentInput>()
    private val _navigationFlow = MutableSharedFlow<ParkingAutoPaymentNavigation>()
    override val navigationFlow: Flow<ParkingAutoPaymentNavigation> get() = _navigationFlow

    private val logic: ParkingAutoPaymentLogic by inject()


    private val _fetchJob = inputFlow.filterIsInstance<ParkingAutoPaymentInput.Fetch>()
        .loadingPageScope("Fetch", { throwable ->
            errorFlow.emit(throwable.toOutputError())
        }) { fetch ->
            val autoPayState = fetch.autoPayState
            // Stored before any network call, so the button state updates even if loading the
            // terms or the card then throws into the error handler.
            _status.emit(autoPayState)
            when (autoPayState) {
                is CheckAutoPayState.Authorize -> {
                    _tncUrl.emit(logic.fetchTNC())
                    // The default card is loaded only when the state reports one. Otherwise
                    // `paymentCard` keeps its previous value, which is null on first load.
                    if (autoPayState.hasDefaultCard) {
                        _paymentCard.emit(logic.fetchWalletDefaultCard())
                    }
                }
                is CheckAutoPayState.InvalidCard -> {
                    // `InvalidCard` reloads the card but not the terms URL. Every other state
                    // leaves both flows unchanged.
                    _paymentCard.emit(logic.fetchWalletDefaultCard())
                }
                else -> {}
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)
    /**
     * This collector has no `flowOn`, so it runs in `viewModelScope`'s own context; `navigate`
     * still switches to the main dispatcher itself.
     */
    private val _clickTncJob = inputFlow.filterIsInstance<ParkingAutoPaymentInput.ClickTNC>()
        .throttleFirst(1000L)
        .onEach { clickTnc ->
            navigate(ParkingAutoPaymentNavigation.InAppBrowser(clickTnc.url))
        }
        .launchIn(viewModelScope)
    private val _clickButton = inputFlow.filterIsInstance<ParkingAutoPaymentInput.ClickButton>()
        .throttleFirst(1000L)
        .onEachScope({
            errorFlow.emit(it.toOutputError())
        }) {
            // Uses the state from the latest fetch at click time, and null or unlisted states do
            // nothing. For example, `Authorize` with `hasDefaultCard` false gives `AddCard(true)`,
            // while `InvalidCard` gives `AddCard(false)`.
            when (val state = _status.value) {
                is CheckAutoPayState.Authorize ->{
                    if(state.hasDefaultCard){
                        // Runs on `ioDispatcher` because of the `flowOn` below. If `enableAutoPay`
                        // throws, the error goes to `errorFlow` and no navigation happens.
                        navigate(ParkingAutoPaymentNavigation.EnableAutoPay(logic.enableAutoPay()))
                    }else {
                        navigate(ParkingAutoPaymentNavigation.AddCard(true))
                    }
                }
                is CheckAutoPayState.NoCard ->{
                    navigate(ParkingAutoPaymentNavigation.AddCard(true))
                }
                is CheckAutoPayState.InvalidCard ->{
                    navigate(ParkingAutoPaymentNavigation.AddCard(false))
                }
                else -> {}
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)
    // An authorized state needs both the service toggle and the TNC agreement before the button is enabled
    private val _buttonStateJob =
        combine(
            _status,
            inputFlow.filterIsInstance<ParkingAutoPaymentInput.ToggleAutoPayService>().map { it.isEnable }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false),
            inputFlow.filterIsInstance<ParkingAutoPaymentInput.ToggleTNC>().map { it.isAgree }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false),
        ) { autoPayState, isEnable, isAgree ->
            if (autoPayState == null) return@combine
            // Both toggle flows start at false through `stateIn`, so `combine` can emit as soon as
            // `_status` is set. For example, `Authorize` with the service enabled but the terms
            // not agreed yields `Disable(TNC)`.
            if (autoPayState is CheckAutoPayState.Authorize) {
                if (isEnable && isAgree) {
                    _buttonState.emit(ButtonState.Enable)
                } else {
                    val warningState = when {
                        !isEnable && !isAgree -> WarningState.Both
                        !isEnable -> WarningState.AutoPayService
                        !isAgree -> WarningState.TNC
                        else -> null
                    } ?: return@combine
                    _buttonState.emit(ButtonState.Disable(warningState))
                }
            } else {
                // Every non-authorized state enables the button whatever the toggles say. A null
                // status emits nothing, leaving the earlier button state in place.
                _buttonState.emit(ButtonState.Enable)
            }
        }
            .launchIn(viewModelScope)

    override fun navigate(request: Input.Navigation) {
        // Any navigation that is not a `ParkingAutoPaymentNavigation` makes this cast throw.
        request as ParkingAutoPaymentNavigation
        // Emission happens in a new main-dispatcher coroutine, so this call returns before
        // collectors of `navigationFlow` receive the request.
        viewModelScope.launch(mainDispatcher) {
            _navigationFlow.emit(request)
        }
    }

    override fun createInput(input: Input.Event) {
        // Any other event type makes this cast throw before anything is emitted.
        input as ParkingAutoPaymentInput
        viewModelScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }
}
