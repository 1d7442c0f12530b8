/*
 * A view model for redeeming free parking hours with points, which turns screen events into flows
 * and exposes the screen's state. Events from createInput pass through one replaying shared flow,
 * and three collectors filter it by input type to fetch the car info, select an hour option or
 * redeem. Each collector reports failures to the error flow. Fetched data fills the location,
 * plate and time state flows, while the hour list and redeemability come from the redeem logic's
 * flows. A finished redeem emits a ConfirmToRedeem navigation.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.PrivoRoPtEvent
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import com.dalnenia.shkmalls.share.logic.parking.RedeemFreeParkingByPointLogic
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import errors.MissingDataException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class PrivoRoByPointViewModelImpl : PrivoRoByPointViewModel() {

    private val redeemLogicLazy = inject<RedeemFreeParkingByPointLogic>()
    /**
     * The clean-job logic is built with viewModelScope as its parameter and only receives
     * lifecycle actions forwarded from onLifecycleAction.
     */
    private val markedDirtyJobLogicLazy = inject<MarkedDirtyCleanJobLogic> { parametersOf(viewModelScope) }
    val redeemLogic get() = redeemLogicLazy.value

    private val navigationFlow = MutableSharedFlow<RedeemFreeParkingByPointNavigation>()

    /**
     * The getter builds a new throttled flow on every read, so each collector gets its own 1000 ms
     * throttleFirst window over the shared navigation emissions.
     */
    override val navigate get() = navigationFlow.throttleFirst(1000L)

    /**
     * With replay = 3, the three latest inputs are replayed to a collector that subscribes late,
     * so events emitted before a job starts collecting are not lost.
     */
    private val inputFlow = MutableSharedFlow<RedeemFreeParkingByPointInput>(replay = 3)

    private val errorFlow = MutableSharedFlow<Output.Error>()

    private val _location = MutableStateFlow("")

    override val location get() = _location

    private val _carPlate = MutableStateFlow("")

    override val carPlate get() = _carPlate

    private val _parkingTimeHour = MutableStateFlow<Int?>(null)

    override val parkingTimeHour get() = _parkingTimeHour

    /**
     * Minutes start at 0, while hours start as null until a fetch fills them.
     */
    private val _parkingTimeMin = MutableStateFlow(0)

    override val parkingTimeMin get() = _parkingTimeMin

    private val _pointBalance = MutableStateFlow<Int?>(null)

    override val myPointBalance get() = _pointBalance

    override fun onLifecycleAction(action: LifecycleAction) {
        markedDirtyJobLogicLazy.value.onLifecycleAction(action)
    }

    /**
     * Runs the block for each Fetch input: it loads the hour options, then builds the display
     * model from the data store; failures go to the first lambda, which turns them into an
     * Output.Error.
     */
    private val fetchLaunchJob =
        inputFlow.filterIsInstance<RedeemFreeParkingByPointInput.Fetch>().loadingPageScope(
            "Fetch",
            { errorFlow.emit(toOutputErrorWithMessage("fetchLaunch", it)) },
            {
                redeemLogic.fetchHourOption()
                // A null data store fails on location first, because location is checked before
                // car plate and each missing field throws with its own section error code.
                redeemLogic.privoRoDataStore.let { dataStore ->
                    RedeemFreeParkingByPointLogic.CarInfoDisplayModel(
                        location = dataStore?.parkingLocation ?: throw MissingDataException(
                            "missing initial data parkingLocation",
                            ParkingSectionErrorCode.ParkingLocationNotFound.code
                        ),
                        carPlate = dataStore.carPlate ?: throw MissingDataException(
                            "missing initial data carPlate",
                            ParkingSectionErrorCode.CarPlateNotFoundErrorCode.code
                        ),
                        parkingTimeHour = dataStore.parkingTimeHour,
                        parkingTimeMin = dataStore.parkingTimeMin
                    )
                }
            }
        ).onEach {
            // Emitting an equal value into a StateFlow does not notify collectors again.
            _location.emit(it.location)
            _carPlate.emit(it.carPlate)
            _parkingTimeHour.emit(it.parkingTimeHour)
            _parkingTimeMin.emit(it.parkingTimeMin)
        }.flowOn(ioDispatcher).launchIn(scopeHolder.coroutineScope)

    override fun createInput(input: Input.Event) {
        // An event of another type makes this cast throw ClassCastException.
        input as RedeemFreeParkingByPointInput
        // Emission happens in a launched coroutine, so this returns before the input reaches any
        // collector.
        scopeHolder.coroutineScope.launch(mainDispatcher) { inputFlow.emit(input) }
    }

    override fun navigate(request: Input.Navigation) {
        request as RedeemFreeParkingByPointNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) { navigationFlow.emit(request) }
    }

    override val error get() = errorFlow

    /**
     * Each read of this getter builds a new stateIn flow. For each non-null option list, the
     * default option is set up first, and then a screen-open event is sent. For example, 2 parking
     * hours gives parkingTimeInMin = 120, and hasOutstandingAmount is true only for an amount
     * above 0.
     */
    override val redeemHoursList
        get() = redeemLogic.hourOptionList.filterNotNull().onEach {
            redeemLogic.setupDefaultOption()
        }.onEach { hourOptions ->
            val carPlateStatus = redeemLogic.getCarPlateStatus()
            val status = carPlateStatus?.privoRo?.redeemBySpendingStatus

            sendEvent(
                PrivoRoPtEvent.PrivoRoPtScreenOpen(
                    fromNetworkError = false,
                    carParkName = redeemLogic.parkingSoldaToStore?.carParkName ?: "",
                    privoRoSpendAvailable = status?.isAvailable ?: false,
                    privoRoSpendActive = status?.isActive ?: false,
                    hasOutstandingAmount = (carPlateStatus?.outstandingAmount ?: 0) > 0,
                    parkingTimeInMin = (carPlateStatus?.parkingTimeHour ?: 0) * 60,
                    availableRedeemOptions = hourOptions.size,
                    enoughPointOptions = hourOptions.count { pointOption -> pointOption.isAvailable }
                )
            )
        }.catch {
            // On an upstream failure, the event is sent with fromNetworkError = true and zero
            // option counts. The flow then ends, so the state keeps its last value, which is the
            // empty list if nothing arrived.
            val carPlateStatus = redeemLogic.getCarPlateStatus()
            val status = carPlateStatus?.privoRo?.redeemBySpendingStatus

            sendEvent(
                PrivoRoPtEvent.PrivoRoPtScreenOpen(
                    fromNetworkError = true,
                    carParkName = redeemLogic.parkingSoldaToStore?.carParkName ?: "",
                    privoRoSpendAvailable = status?.isAvailable ?: false,
                    privoRoSpendActive = status?.isActive ?: false,
                    hasOutstandingAmount = (carPlateStatus?.outstandingAmount ?: 0) > 0,
                    parkingTimeInMin = (carPlateStatus?.parkingTimeHour ?: 0) * 60,
                    availableRedeemOptions = 0,
                    enoughPointOptions = 0
                )
            )
        }.stateIn(
            scopeHolder.coroutineScope,
            SharingStarted.WhileSubscribed(),
            listOf()
        )

    override val selectedId get() = redeemLogic.selectedOptionId

    /**
     * Built once on first read. The user flow is shared eagerly, so _pointBalance keeps updating
     * for as long as the scope lives, even without subscribers.
     */
    override val isAvailableRedeem by lazy {
        redeemLogic.userLogicLazy.value.userDataStore.user.onEach { user ->
            _pointBalance.emit(user?.pointBalance)
        }.stateIn(
            scopeHolder.coroutineScope, SharingStarted.Eagerly, null
        ).combine(
            redeemLogic.selectedHour
        ) { user, hour ->
            val pointBalance = user?.pointBalance
            // selectedHour holds the points to spend, which pointToUse also exposes. For example,
            // a balance of 150 with 200 selected gives false, and a null balance or null selection
            // always gives false.
            hour != null && pointBalance != null && pointBalance >= hour
        }.stateIn(
            scopeHolder.coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )
    }

    override val pointToUse get() = redeemLogic.selectedHour

    /**
     * distinctUntilChanged drops a SelectRedeemHours event that equals the one before it, so
     * reselecting the same option is ignored; the selection runs on ioDispatcher.
     */
    private val updateSelectedRedeemHourJob =
        inputFlow.filterIsInstance<RedeemFreeParkingByPointInput.SelectRedeemHours>()
            .distinctUntilChanged()
            .flatMapLatestScope(
                onError = { errorFlow.emit(toOutputErrorWithMessage("updateSelectedRedeemHour", it)) },
                onEmit = { flowOf(redeemLogic.selectItem(it.redeemHourId)) }
            ).flowOn(ioDispatcher).launchIn(scopeHolder.coroutineScope)

    /**
     * Redeem taps are throttled to one per second. This chain has no flowOn, so the redeem action
     * runs on the scope's own dispatcher.
     */
    private val handleRedeemActionJob =
        inputFlow.filterIsInstance<RedeemFreeParkingByPointInput.Redeem>()
            .throttleFirst(1000L)
            .flatMapLatestScope(
                onError = { errorFlow.emit(toOutputErrorWithMessage("handleRedeemAction", it)) },
                onEmit = { flowOf(redeemLogic.handleRedeemAction()) }
            ).onEach {
                // This emission also passes through the throttle that navigate applies.
                navigationFlow.emit(RedeemFreeParkingByPointNavigation.ConfirmToRedeem)
            }.launchIn(scopeHolder.coroutineScope)
}
