/*
 * Turns each ParkingAction received by handleInput into a call on ParkingStatusLogic and publishes
 * the results to the screen as flows of modes, errors, events, navigation results and parking
 * statuses. Every action goes into one replayed shared flow. Each action type has its own pipeline
 * that filters for it, debounces by one second and calls the logic, setting modeFlow on success or
 * failure. Status data is read from the logic's state store, and eventFlow keeps it updated only
 * between the Started and Stopped lifecycle events.
 */
package app.parking4

import app.advertise.User
import app.analytics4.AnalyticsEvent2
import app.bridge.BridgeError
import app.bridge.BridgeInput
import app.campaign.state.CampaignState
import app.flow.requestLatest
import app.lifecycle.LifecycleEvent
import app.parking2.ParkingStatusLogic
import app.parking3.CarPlateParkingStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParkingStatusViewModelImpl : ParkingViewModel(), KoinComponent {
    /**
     * Holds the eventFlow collection started on Started so that Stopped can cancel it.
     */
    private var collectJob: Job? = null
    private val statusModel by inject<ParkingStatusLogic>()

    /**
     * Has no replay, so a request emitted while nothing collects results() is dropped.
     */
    private val navigationFlow = MutableSharedFlow<ParkingResult>()

    // Keeps the last inputs so that actions sent before a pipeline collects are not lost
    private val triggerFlow = MutableSharedFlow<ParkingAction>(replay = 3)
    private val errorFlow = MutableSharedFlow<BridgeError>()
    /**
     * Null means no special mode; the pipelines set Idle when a call fails and null again after a
     * value arrives.
     */
    private val modeFlow = MutableStateFlow<ParkingMode?>(null)

    private val paymentHelper by inject<CampaignState>()

    // Collected only while the screen is started, see onLifecycleEvent
    private val eventFlow = flowOf(ParkingAction.Init)
        .flatMapLatest { statusModel.observeStatus() }
        .onEach { status -> statusModel.stateStore().update(status) }
        .flowOn(flowContext())

    /**
     * Each pipeline debounces its own action type, so actions of one type within 1000 ms collapse
     * to the last one. For example, Refresh at 0 ms and 500 ms gives a single refresh() call at
     * about 1500 ms.
     */
    init {
        triggerFlow
            .filterIsInstance<ParkingAction.Refresh>()
            .debounce(1000L)
            .flatMapLatest { statusModel.refresh().catch { modeFlow.value = ParkingMode.Idle } }
            .onEach { modeFlow.value = null }
            .flowOn(flowContext())
            .launchIn(scopeHolder)

        triggerFlow
            .filterIsInstance<ParkingAction.SelectCarPlate>()
            .debounce(1000L)
            .flatMapLatest { action -> statusModel.selectCarPlate(action).catch { modeFlow.value = ParkingMode.Idle } }
            .onEach { modeFlow.value = null }
            .flowOn(flowContext())
            .launchIn(scopeHolder)

        // onCompletion runs whether the session flow ends normally or with an error, so the mode
        // returns to Idle in both cases. The catch after it then turns the failure into a
        // BridgeError.
        triggerFlow
            .filterIsInstance<ParkingAction.StartPayment>()
            .debounce(1000L)
            .flatMapLatest { action ->
                statusModel.createParkingPaymentSession(action)
                    .onCompletion { modeFlow.value = ParkingMode.Idle }
                    .catch { errorFlow.emit(createError("createParkingPaymentSession", it)) }
            }
            .flatMapLatest {
                // Switches to the payment events for each session value, so a newer session value
                // cancels the previous event collection.
                statusModel.stateStore().paymentEvents
                    .asSharedFlow()
                    .onEach { event ->
                        try {
                            logEvent(AnalyticsEvent2.PaymentSessionCreated(event.sessionId, event.carPlate, event.amount))
                        } catch (e: Exception) {
                            // analytics failures must not stop the payment flow
                        }
                    }
            }
            .flowOn(flowContext())
            .launchIn(scopeHolder)

        // Unlike the other call pipelines, this one never sets modeFlow back to null after a value
        // arrives.
        triggerFlow
            .filterIsInstance<ParkingAction.CancelPayment>()
            .debounce(1000L)
            .flatMapLatest { action -> statusModel.cancelPayment(action).catch { modeFlow.value = ParkingMode.Idle } }
            .flowOn(flowContext())
            .launchIn(scopeHolder)
    }

    /**
     * Declared between the two init blocks, so it is created after the first group of pipelines
     * and before the second. Eager sharing with a replay of 1 gives late subscribers the latest
     * event.
     */
    private val uiEvents = statusModel.stateStore().uiInfo
        .mapLatest {
            when (it) {
                is ParkingStatusLogic.UiInfo.Available -> ParkingEvent.Available
                is ParkingStatusLogic.UiInfo.Unavailable -> ParkingEvent.Unavailable
            }
        }
        .shareIn(scopeHolder, SharingStarted.Eagerly, 1)

    init {
        triggerFlow
            .filterIsInstance<ParkingAction.Checkout>()
            .debounce(1000L)
            .requestLatest(
                { action -> statusModel.checkout(action) },
                { modeFlow.value = null },
                { modeFlow.value = ParkingMode.Idle },
                { modeFlow.value = ParkingMode.Idle },
            )
            .onEach { modeFlow.value = null }
            .catch { modeFlow.value = ParkingMode.Idle }
            .flowOn(flowContext())
            .launchIn(scopeHolder)

        // The tracking pipelines run without flowOn, so the calls use the scope's own dispatcher.
        triggerFlow
            .filterIsInstance<ParkingAction.TrackClick>()
            .debounce(1000L)
            .mapLatest { action -> statusModel.trackClick(action) }
            .launchIn(scopeHolder)

        triggerFlow
            .filterIsInstance<ParkingAction.TrackView>()
            .debounce(1000L)
            .mapLatest { action -> statusModel.trackView(action) }
            .launchIn(scopeHolder)

        // parkingStatuses holds a pair whose first value is a flag and whose second value is the
        // list. Nulls are dropped at both levels.
        val statusList = statusModel.stateStore().parkingStatuses
            .filterNotNull()
            .mapLatest { it.second }
            .filterNotNull()
        val statusFlag = statusModel.stateStore().parkingStatuses
            .filterNotNull()
            .mapLatest { it.first }
            .filterNotNull()
        // combine waits until both flows have emitted once, then logs the screen again whenever
        // either one changes. The first status, or null if the list is empty, is sent as the lead
        // item.
        combine(statusList, statusFlag) { statuses, flag ->
            try {
                logScreen(
                    AnalyticsEvent2.ParkingStatusScreen(
                        statuses.getOrNull(0),
                        flag,
                        statuses.isNotEmpty()
                    )
                )
            } catch (e: Exception) {
                // analytics failures must not stop the screen
            }
        }.launchIn(scopeHolder)
    }

    override fun errors(): MutableSharedFlow<BridgeError> = errorFlow

    override fun events(): SharedFlow<ParkingEvent> = uiEvents

    override fun modes(): StateFlow<ParkingMode?> = modeFlow

    override fun userState(): StateFlow<User?> = statusModel.userLogic.session().userFlow
        .map { it.user }
        .stateIn(scopeHolder, SharingStarted.Eagerly, null)

    /**
     * A navigation request followed by another within one second is replaced by the second one.
     */
    override fun results(): Flow<ParkingResult> = navigationFlow.debounce(
        1000L
    )

    /**
     * Starts as an empty list until the store emits a non-null pair. Unlike statusList, it lets a
     * null list through.
     */
    private val parkingStatusFlow: StateFlow<List<CarPlateParkingStatus>> =
        statusModel.stateStore().parkingStatuses
            .filterNotNull()
            .mapLatest { it.second }
            .stateIn(scopeHolder, SharingStarted.Eagerly, emptyList())

    override fun parkingStatuses(): StateFlow<List<CarPlateParkingStatus>> = parkingStatusFlow

    fun handleInput(input: BridgeInput) {
        // The input must be a ParkingAction, or the cast throws before anything is emitted.
        val action = input as ParkingAction
        // Emitting from a coroutine lets callers avoid suspending. The replay of 3 lets pipelines
        // that subscribe later still see recent actions.
        scopeHolder.launch(launchContext()) { triggerFlow.emit(action) }
    }

    fun getStatusModel(): ParkingStatusLogic {
        return statusModel
    }

    fun navigate(request: ParkingResult) {
        scopeHolder.launch(launchContext()) {
            navigationFlow.emit(request)
        }
    }

    /**
     * A new collection starts on each Started event. Other lifecycle events are ignored.
     */
    override fun onLifecycleEvent(event: LifecycleEvent) {
        when (event) {
            is LifecycleEvent.Started -> collectJob = eventFlow.launchIn(scopeHolder)
            is LifecycleEvent.Stopped -> collectJob?.cancel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // The logic's scope is cancelled before clear() runs, and an exception from the cancel
            // still lets clear() run.
            statusModel.coroutineScope.cancel()
        } catch (e: Exception) {
            // a failing cancel must not stop the clean-up
        }
        statusModel.clear()
    }
}
