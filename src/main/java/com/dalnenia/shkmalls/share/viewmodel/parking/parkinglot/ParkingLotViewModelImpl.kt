/*
 * Turns parking-screen inputs into state and one-off outputs. Callers push ParkingLotInput events
 * through createInput into one shared input flow, and collectors started at construction each
 * react to a single input type. The three fetch inputs load a display model from ParkingLotLogic
 * on ioDispatcher and copy it into the mall name, car park list, nearby and point-system state
 * flows through setData. Super-charge clicks read that list for an analytics event and a deeplink
 * handed to DeeplinkViewModel, so they depend on an earlier fetch. Failures go out through the
 * error flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot

import app.parking.MallCarparkLocation
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink.SuperChargeDeepLink
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.pribeza.ParkingParam
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ParkingLotEvent
import com.dalnenia.shkmalls.share.logic.parking.ParkingLotLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import errors.MissingDataException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ParkingLotViewModelImpl : ParkingLotViewModel() {
    private val logic: ParkingLotLogic by inject()
    private val deeplinkViewModel: DeeplinkViewModel by inject()
    /**
     * With replay = 1 the latest input is kept, so a collector that subscribes after an emit still
     * receives it.
     */
    private val inputs = MutableSharedFlow<ParkingLotInput>(replay = 1)
    /**
     * With no replay, a navigation emitted while nothing collects is dropped; the errors flow
     * below behaves the same way.
     */
    private val navigations = MutableSharedFlow<ParkingLotNavigation>()
    private val errors = MutableSharedFlow<Error>()

    private val _mallName = MutableStateFlow<String?>(null)
    private val _isUnderThePointSystem = MutableStateFlow<Boolean?>(null)
    private val _isNearby = MutableStateFlow(false)
    private val _carparkList = MutableStateFlow<List<MallCarparkLocation>>(emptyList())

    /**
     * Set by the LocationAccess collector and read when a super-charge click is reported; it stays
     * false until the first LocationAccess input arrives.
     */
    var hasLocationAccess = false

    /**
     * The error handler tags each failure with the fetch name before emitting it, and flowOn moves
     * the upstream, including the logic call, onto ioDispatcher.
     */
    private val fetchByLatLngJob = inputs.filterIsInstance<ParkingLotInput.FetchByLatLng>().loadingPageScope("FetchByLatLng",
        { errors.emit(toOutputErrorWithMessage("fetchCarParkListByLatLng", it)) }
    ) {
        val model = logic.fetchPribeZaAndCarPark(
            ParkingParam.ByLocation(latitude = it.latitude, longitude = it.longitude)
        )
        setData(model)
    }.flowOn(ioDispatcher).launchIn(viewModelScope)

    /**
     * Uses nothing from the input itself; the list comes from logic.fetchCarParkListByCyviTia.
     */
    private val fetchByCyviTiaJob = inputs.filterIsInstance<ParkingLotInput.FetchByFavouriteMallId>().loadingPageScope("FetchByFavouriteMallId",
        { errors.emit(toOutputErrorWithMessage("fetchCarParkListByCyviTia", it)) }
    ) {
        val model = logic.fetchCarParkListByCyviTia()
        setData(model)
    }.flowOn(ioDispatcher).launchIn(viewModelScope)

    private val fetchByMallIdJob = inputs.filterIsInstance<ParkingLotInput.FetchByMallId>().loadingPageScope("FetchByMallId",
        { errors.emit(toOutputErrorWithMessage("fetchCarParkListByMallId", it)) }
    ) {
        val model = logic.fetchPribeZaAndCarPark(
            ParkingParam.SingleMall(id = it.mallId)
        )
        setData(model)
    }.flowOn(ioDispatcher).launchIn(viewModelScope)

    /**
     * Only forwards the input's coordinates as a map-dialog navigation and touches no state.
     */
    private val getLocationJob = inputs.filterIsInstance<ParkingLotInput.GetLocation>().onEach {
        navigations.emit(
            ParkingLotNavigation.ConfirmGoToMapDialog(
                latitude = it.latitude,
                longitude = it.longitude
            )
        )
    }.launchIn(viewModelScope)

    // Tracks the click on the matching car park before the deeplink is resolved
    private val superChargeEvents = inputs.filterIsInstance<ParkingLotInput.SuperCharge>().throttleFirst(1000L)
        .onEach { superCharge ->
            _carparkList.value.find { car -> car.carParkId == superCharge.carParkId }?.let { car ->
                sendEvent(
                    event = ParkingLotEvent.ParkingLotClickSuperCharging(
                        hasLocationAccess,
                        car.parkingName,
                        _isUnderThePointSystem.value ?: false,
                        false,
                        false,
                        car.availableParkingLots,
                        car.availableEVParkingLots,
                        car.availableTeslaParkingLots,
                        _carparkList.value.indexOf(car)
                    )
                )
            }
        }
    /**
     * For each click that passes throttleFirst, the link is built from the first car park in the
     * current list with enableSuperCharge set, whatever id was clicked. If no such car park exists
     * or buildUri returns null, the thrown MissingDataException carries
     * SuperChargeUnavailableErrorCode and goes to onError. superChargeEvents is never launched on
     * its own, so the analytics onEach above runs only through this chain.
     */
    private val superChargeDeeplink = superChargeEvents.flatMapLatestScope(
        onError = { errors.emit(toOutputErrorWithMessage("handleSuperChargeEvent", it)) }
    ) {
        _carparkList.value.find { car -> car.enableSuperCharge }?.let { car ->
            SuperChargeDeepLink(car.carParkId).buildUri()?.let {  return@flatMapLatestScope flowOf(it) }
        }
        throw MissingDataException(
            msg = "unavailable action",
            errorCode = ParkingSectionErrorCode.SuperChargeUnavailableErrorCode.code
        )
    }
    /**
     * This collection drives the whole super-charge chain; each built link is passed to
     * DeeplinkViewModel as a HandleDeeplink input.
     */
    private val superChargeNavigateJob = superChargeDeeplink.onEach {
        deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(
            link = it
        ))
    }.flowOn(ioDispatcher).launchIn(viewModelScope)



    /**
     * Each LocationAccess input is paired with the current value of the state flow, possibly
     * null, which is reported as false.
     */
    private val screenOpenJob = inputs.filterIsInstance<ParkingLotInput.LocationAccess>().distinctUntilChanged().onEach { locationAccess ->
        hasLocationAccess = locationAccess.isLocationAccessOn
        // isThePointMall reads false until a fetch has set the point-system flag.
        // hasLocationAccess is updated first, so later super-charge events report the new value.
        sendEvent(
            event = ParkingLotEvent.ParkingLotScreenOpen(
                isLocationAccessOn = locationAccess.isLocationAccessOn,
                isThePointMall = _isUnderThePointSystem.value ?: false,
            )
        )
    }.launchIn(viewModelScope)

    /**
     * Each field goes into its own state flow one after another, so a collector may briefly see
     * the new list alongside the old mall name or flags. An empty carParkList replaces any earlier
     * list, after which super-charge clicks find no car park.
     */
    private suspend fun setData(model: ParkingLotLogic.ParkingLotFlowState.ParkingLotDisplayModel){
        _mallName.value = model.mallName
        _carparkList.value = model.carParkList
        _isNearby.value = model.isNearBy
        _isUnderThePointSystem.value = model.isUnderPointSystem
    }

    override val navigate: Flow<ParkingLotNavigation> get() = navigations

    override val error: Flow<Error> get() = errors

    /**
     * The backing flow starts at false and is never set to null, despite the nullable type.
     */
    override val isNearby: StateFlow<Boolean?> get() = _isNearby

    override val carparkList: StateFlow<List<MallCarparkLocation>?> get() = _carparkList

    override val mallName: StateFlow<String?> get() = _mallName

    override val isUnderThePointSystem: StateFlow<Boolean?> get() = _isUnderThePointSystem

    /**
     * The cast throws ClassCastException for any Event that is not a ParkingLotInput. The emit
     * runs in a coroutine on mainDispatcher, so callers never suspend.
     */
    override fun createInput(event: Event) {
        val input = event as ParkingLotInput
        viewModelScope.launch(mainDispatcher) {
            inputs.emit(input)
        }
    }

    /**
     * Follows the same cast-and-launch pattern as createInput, but feeds the navigate flow
     * directly.
     */
    override fun navigate(navigation: Navigation) {
        val checkedNavigation = navigation as ParkingLotNavigation
        viewModelScope.launch(mainDispatcher) {
            navigations.emit(checkedNavigation)
        }
    }

}
