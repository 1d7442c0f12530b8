/*
 * Turns UI events into parking-status actions and exposes the resulting state, loading, error and
 * navigation flows to the screen. Every event passes through inputEvents, and each input subtype
 * has its own collector, started when the instance is built. Fetch starts an auto-refresh loop in
 * fetchJob, and lifecycle actions start or cancel that loop. The other inputs call
 * ParkingStatusLogic or SuperChargeLogic, then emit a navigation event, or send an Output.Error
 * through reportError. Loading is shared through _uiLoading, so a refresh and a payment or
 * checkout can overwrite each other's show and dismiss states.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.logic.parking.SuperChargeLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import errors.MissingDataException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

open class ParkingStatusViewModelImpl : ParkingStatusViewModel() {

    internal val parkingStatusLogic: ParkingStatusLogic by inject()
    private val superChargeLogic: SuperChargeLogic by inject()

    // Inputs passed to createInput; each input type is handled by its own flatMapLatest below
    internal val inputEvents = MutableSharedFlow<ParkingStatusInput>(extraBufferCapacity = 1)
    /**
     * There is no replay here, so an error emitted while nothing collects error is dropped rather
     * than held for a later collector.
     */
    internal val errorEvents = MutableSharedFlow<Output.Error>(extraBufferCapacity = 1)
    /**
     * Null means no loading state has been emitted yet; after that it only moves between
     * LoadingShow and LoadingDismiss.
     */
    internal val _uiLoading = MutableStateFlow<ParkingStatusLoading?>(null)

    private val navigationEvents = MutableSharedFlow<ParkingStatusNavigation>(extraBufferCapacity = 1)

    // Runs only between Resume and Background, so auto refresh stops while the screen is away.
    private var resumeJob: Job? = null

    override val error: SharedFlow<Output.Error> get() = errorEvents

    override val navigate: Flow<ParkingStatusNavigation> get() = navigationEvents

    override val loading: StateFlow<ParkingStatusLoading?> get() = _uiLoading

    /**
     * The first access starts sharing. Because of WhileSubscribed, the upstream stops when no
     * collector remains, and value then keeps the last list, starting from emptyList().
     */
    override val parkingStatusList: StateFlow<List<CarPlateParkingStatus>> by lazy {
        parkingStatusLogic.statusList.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    }

    override val fromNetworkError: StateFlow<Boolean> by lazy {
        parkingStatusLogic.fromNetworkError.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    }

    /**
     * A replay of 1 lets a collector that arrives after the alert was emitted still receive the
     * latest mapped info.
     */
    override val info: SharedFlow<ParkingStatusInfo?> by lazy {
        parkingStatusLogic.parkingStatusInfoAlert
            .map { it.toUiInfo() }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)
    }

    override fun createInput(event: Input.Event) {
        // A non-ParkingStatusInput event throws here, before anything is sent.
        val input = event as ParkingStatusInput
        // Emitting from a launched coroutine keeps createInput non-suspending. If the one-slot
        // buffer is full, the emit waits in that coroutine instead of blocking the caller.
        viewModelScope.launch { inputEvents.emit(input) }
    }

    override fun navigate(navigation: Input.Navigation) {
        emitNavigation(navigation as ParkingStatusNavigation)
    }

    internal fun emitNavigation(navigation: ParkingStatusNavigation) {
        viewModelScope.launch { navigationEvents.emit(navigation) }
    }

    override fun onLifecycleAction(action: LifecycleAction) {
        when (action) {
            is LifecycleAction.Resume -> {
                // Cancelling first means rapid Resume calls leave at most one pending Fetch
                // emission.
                resumeJob?.cancel()
                resumeJob = viewModelScope.launch { inputEvents.emit(ParkingStatusInput.Fetch) }
            }

            is LifecycleAction.Background -> {
                resumeJob?.cancel()
                // Background stops both the pending Fetch emission and the running refresh loop; a
                // later Resume starts the loop again through a new Fetch.
                fetchJob?.cancel()
            }
        }
    }

    //<editor-fold desc="Fetch">
    private var fetchJob: Job? = null

    /**
     * Property initializers run in declaration order, so this collector is live as soon as the
     * instance exists. Fetch events emitted from construction onward therefore reach it.
     */
    private val _fetchParkingStatusList = inputEvents
        .filterIsInstance<ParkingStatusInput.Fetch>()
        .onEach {
            // Only one refresh loop runs at a time; a new Fetch restarts it.
            fetchJob?.cancel()
            // The loop is launched in viewModelScope rather than inside onEach, so this collector
            // returns at once and can take the next Fetch. Inside the lambda, this is the view
            // model passed to the error handler.
            fetchJob = parkingStatusLogic.autoRefreshParkingStatusDataFlow()
                .onEach {
                    when (it) {
                        is ParkingStatusLogic.FetchParkingStatusFlowState.Error ->
                            FetchParkingStatusListErrorHandler(this).invoke(it.error)

                        ParkingStatusLogic.FetchParkingStatusFlowState.FetchEnd ->
                            _uiLoading.emit(ParkingStatusLoading.LoadingDismiss)

                        ParkingStatusLogic.FetchParkingStatusFlowState.FetchStart ->
                            _uiLoading.emit(ParkingStatusLoading.LoadingShow)
                    }
                }
                .launchIn(viewModelScope)
        }.launchIn(viewModelScope)
    //</editor-fold>

    //<editor-fold desc="Action">
    private val _selectedIndexJob = inputEvents
        .filterIsInstance<ParkingStatusInput.ParkingListSelectedIndex>()
        .onEach { input ->
            // An index out of range leaves the current selection unchanged.
            val selected = parkingStatusList.value.getOrNull(input.index)
            // The selection is looked up in the last cached value of parkingStatusList. For
            // example, index 2 on a two-item list gives null, so nothing is stored.
            if (selected != null) {
                // The plate status and its location are always written together, so carParkName
                // matches currentCarPlateParkingStatus.
                parkingStatusLogic.parkingSoldaToStore.currentCarPlateParkingStatus = selected
                parkingStatusLogic.parkingSoldaToStore.carParkName = selected.location
            }
        }.launchIn(viewModelScope)

    /**
     * flatMapLatest cancels a redeem still in progress when a new RedeemByPoint arrives.
     * Navigation is emitted only after handlerNavigateToRedeemByPoint returns without throwing.
     */
    private val _handleNavigateRedeemByPointJob = inputEvents
        .filterIsInstance<ParkingStatusInput.RedeemByPoint>()
        .flatMapLatest { input ->
            flow<Unit> {
                parkingStatusLogic.handlerNavigateToRedeemByPoint(input.carPlate)
                emitNavigation(ParkingStatusNavigation.RedeemByPoint)
            }.catch { throwable -> reportError("handlerNavigateToRedeemByPoint", throwable) }
        }.launchIn(viewModelScope)

    /**
     * Same pattern as RedeemByPoint: the latest input wins, and navigation happens only if the
     * logic call succeeds.
     */
    private val _handleNavigateRedeemBySpending = inputEvents
        .filterIsInstance<ParkingStatusInput.RedeemBySpending>()
        .flatMapLatest { input ->
            flow<Unit> {
                parkingStatusLogic.handlerNavigateToRedeemBySpending(input.carPlate)
                emitNavigation(ParkingStatusNavigation.RedeemBySpending)
            }.catch { throwable -> reportError("handlerNavigateToRedeemBySpending", throwable) }
        }.launchIn(viewModelScope)

    /**
     * onCompletion sits upstream of catch, so the dismiss is emitted on success, on error and on
     * cancellation by a newer Payment. Only after that does catch pass the failure to
     * reportPaymentError.
     */
    private val _startPaymentJob = inputEvents
        .filterIsInstance<ParkingStatusInput.Payment>()
        .flatMapLatest { input ->
            parkingStatusLogic.processParkingPayment(input.carPlate)
                .onEach { response -> paymentSessionNavigator(response) }
                .onStart { showPaymentLoading() }
                .onCompletion { _uiLoading.emit(ParkingStatusLoading.LoadingDismiss) }
                .catch { reportPaymentError(it) }
        }.launchIn(viewModelScope)

    /**
     * Every result is mapped by checkoutPollingStatusMapper before navigation, so a flow that
     * emits several times can lead to several navigation events. Loading follows the same show and
     * dismiss pattern as payment.
     */
    private val _startCheckoutJob = inputEvents
        .filterIsInstance<ParkingStatusInput.CheckOut>()
        .flatMapLatest { input ->
            parkingStatusLogic.processParkingCheckout(input.carPlate)
                .onEach { result -> checkoutNavigationEmitter(checkoutPollingStatusMapper(result)) }
                .onStart { _uiLoading.emit(ParkingStatusLoading.LoadingShow) }
                .onCompletion { _uiLoading.emit(ParkingStatusLoading.LoadingDismiss) }
                .catch { checkoutErrorEmitter(it) }
        }.launchIn(viewModelScope)

    private val _superChargeJob = inputEvents
        .filterIsInstance<ParkingStatusInput.SuperCharge>()
        .flatMapLatest { input ->
            flow<Unit> {
                // If this call throws, the status is not fetched and the failure goes to
                // reportError under handleSuperChargeEvent.
                parkingStatusLogic.requireAccessSuperChargeByCarPlate(input.carPlate)
                when (val status = superChargeLogic.fetchSuperChargingStatus()) {
                    is SuperChargeLogic.SuperChargeStatus.SuperChargeTutorial ->
                        emitNavigation(ParkingStatusNavigation.SuperChargeTutorial(status.tutorialGsonStr))

                    // Statuses other than the tutorial and scan cases fall to else and cause no
                    // navigation.
                    SuperChargeLogic.SuperChargeStatus.ScanSuperCharge ->
                        emitNavigation(ParkingStatusNavigation.ScanSuperCharge)

                    else -> Unit
                }
            }.catch { throwable -> reportError("handleSuperChargeEvent", throwable) }
        }.launchIn(viewModelScope)

    /**
     * This uses onEach rather than flatMapLatest, so each click is handled in order against the
     * bad-debt state current at that moment.
     */
    private val _outStandingJob = inputEvents
        .filterIsInstance<ParkingStatusInput.BadDebtAlertClick>()
        .onEach {
            // The boolean passed to OutStandingFee is true only for BlockAccount and false for
            // HasBadDebt. Any other state has no outstanding data, so an error carrying
            // BadDebtInfoNotFoundErrorCode is reported instead.
            when (val state = parkingStatusLogic.badDebtInfoState.value) {
                is CheckBadDebtInfoState.BlockAccount -> emitNavigation(
                    ParkingStatusNavigation.OutStandingFee(true, state.data.outStandingRecords, state.data.outStandingAmount)
                )

                is CheckBadDebtInfoState.HasBadDebt -> emitNavigation(
                    ParkingStatusNavigation.OutStandingFee(false, state.data.outStandingRecords, state.data.outStandingAmount)
                )

                else -> reportError(
                    "BadDebtAlertClick",
                    MissingDataException(
                        "missing required data OutStanding info",
                        ParkingSectionErrorCode.BadDebtInfoNotFoundErrorCode
                    )
                )
            }
        }.launchIn(viewModelScope)
    //</editor-fold>

    private suspend fun reportError(action: String, throwable: Throwable) {
        // Cancellation, for example when flatMapLatest replaces an unfinished action, is not shown
        // to the user. Every other throwable becomes an Output.Error tagged with the action name.
        if (throwable !is CancellationException) {
            errorEvents.emit(toOutputErrorWithMessage(action, throwable))
        }
    }
}
