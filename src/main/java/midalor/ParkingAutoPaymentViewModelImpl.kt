/*
 * Turns UI events into card, button and navigation state. handleInput pushes each event into one
 * shared flow, and the init block starts four collectors on it, each filtering for its own event
 * type. A card state change stores the state and loads the card number and wallet card.
 * Clear-status and terms clicks are debounced and turned into navigation events through navigate.
 * The clear-status handler reads the stored card state, so what it does depends on an earlier
 * CardStateChanged event.
 */
package midalor

import app.parking.autopay2.CardState
import bridge.ApiErrorEvent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.parking2.ParkingRepository
import util.coroutineScope
import app.soldato.WalletCard

@OptIn(FlowPreview::class)
internal class ParkingAutoPaymentViewModelImpl : AutoPayViewModel() {
    /**
     * This shared flow has no replay, so an event emitted before a collector subscribes is lost to
     * that collector.
     */
    private val inputEvents = MutableSharedFlow<HomeEvent>()

    /**
     * With no replay, a navigation event emitted while nothing collects navigationEvents is
     * dropped.
     */
    private val navigationFlow = MutableSharedFlow<NavigationEvent>()

    override val errorEvents = MutableSharedFlow<ApiErrorEvent>()

    private val parkingService: ParkingRepository by inject()

    /**
     * Stays null until a wallet card is loaded, which happens only for Authorize with a default
     * card or for InvalidCard.
     */
    override val parkingInfo = MutableStateFlow<WalletCard?>(null)

    private val cardNumberFlow = MutableStateFlow<String?>(null)

    override val buttonState = MutableStateFlow<ButtonState?>(null)

    /**
     * Null until the first CardStateChanged event arrives.
     */
    private val cardState = MutableStateFlow<CardState?>(null)

    override val navigationEvents: Flow<NavigationEvent>
        get() = navigationFlow

    override val cardNumber: StateFlow<String?>
        get() = cardNumberFlow

    init {
        // Stores the card state and loads the card number and the wallet card it needs
        trackedFlow(inputEvents.filterIsInstance<HomeEvent.CardStateChanged>(), "Fetch", { error ->
            errorEvents.emit(errorState(error))
        }) { input ->
            val state = input.cardState
            // The state is stored before the fetches, so a later clear-status event sees the new
            // state even if a fetch fails.
            cardState.value = state
            when (state) {
                is CardState.Authorize -> {
                    cardNumberFlow.value = parkingService.fetchCardNumber()
                    // For example, Authorize with hasDefaultCard false loads only the card number,
                    // and parkingInfo keeps its previous value.
                    if (state.hasDefaultCard) {
                        parkingInfo.value = parkingService.fetchWalletCard()
                    }
                }
                is CardState.InvalidCard -> parkingInfo.value = parkingService.fetchWalletCard()
                else -> {}
            }
        }.flowOn(flowDispatcher).launchIn(viewModelScope.coroutineScope)

        inputEvents
            .filterIsInstance<HomeEvent.ClickTnc>()
            .debounce(1000)
            .onEach { navigate(NavigationEvent.ShowCardDetail(floorInfo = it.floorInfo)) }
            .launchIn(viewModelScope.coroutineScope)

        catchingFlow(inputEvents.filterIsInstance<HomeEvent.ClearParkingStatus>().debounce(1000), { error ->
            errorEvents.emit(errorState(error))
        }) {
            // If no CardStateChanged event has arrived yet, the state is null, falls to the else
            // branch, and nothing happens.
            when (val state = cardState.value) {
                is CardState.Authorize -> {
                    if (!state.hasDefaultCard) {
                        navigate(NavigationEvent.ShowTnc(needAddCard = true))
                    } else {
                        // Navigation waits for this suspending fetch to return.
                        navigate(NavigationEvent.ShowAuthorize(
                            isTakeAutopark = parkingService.fetchTakeAutopark(),
                        ))
                    }
                }
                is CardState.InvalidCard -> {
                    //navigate to card management
                    navigate(NavigationEvent.ShowTnc(needAddCard = false))
                }
                is CardState.NoCard -> {
                    navigate(NavigationEvent.ShowTnc(needAddCard = true))
                }
                else -> {}
            }
        }.flowOn(flowDispatcher).launchIn(viewModelScope.coroutineScope)

        // The button is enabled unless an authorized card still misses one of the two checks
        combine(
            cardState,
            inputEvents
                .filterIsInstance<HomeEvent.AutoPayServiceChecked>()
                .map { it.checked }
                .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, false),
            inputEvents
                .filterIsInstance<HomeEvent.FetchParkingStatus>()
                .map { it.checked }
                .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, false)
        ) { state, serviceChecked, tncChecked ->
            if (state == null) {
                // A null state leaves buttonState unchanged.
                return@combine
            }
            if (state is CardState.Authorize) {
                if (serviceChecked && tncChecked) {
                    buttonState.value = ButtonState.Enabled
                    return@combine
                }
                // For example, with the service checked and the terms unchecked, the result is
                // UncheckedItem.TNC.
                val unchecked = when {
                    !serviceChecked && !tncChecked -> UncheckedItem.Both
                    !serviceChecked -> UncheckedItem.AutoPayService
                    !tncChecked -> UncheckedItem.TNC
                    else -> null
                } ?: return@combine
                buttonState.value = ButtonState.Disabled(unchecked)
            } else {
                // Any state other than Authorize enables the button, whatever the checks are.
                buttonState.value = ButtonState.Enabled
            }
        }.launchIn(viewModelScope.coroutineScope)
    }

    override fun handleInput(input: HomeEvent) {
        // The emit runs in a new coroutine, so the caller never suspends while the collectors take
        // the event.
        viewModelScope.coroutineScope.launch(launchDispatcher) { inputEvents.emit(input) }
    }

    fun navigate(event: NavigationEvent) {
        viewModelScope.coroutineScope.launch(launchDispatcher) { navigationFlow.emit(event) }
    }
}
