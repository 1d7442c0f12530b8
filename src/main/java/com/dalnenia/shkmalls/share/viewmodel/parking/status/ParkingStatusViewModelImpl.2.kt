/*
 * Turns parking status screen events into navigation, loading, error and info streams for the view
 * layer. Events given to createInput are emitted into a replaying shared flow, and each handler
 * job, started when the view model is built, picks one event type, passes it through
 * throttleFirst(1000), runs the matching logic call and then reads one soldaTo value. Parking
 * status fetching runs only between Resume and Background, and each fetch start and end it reports
 * sets the loading state. Screen info, the plate list and the member tier are read from the
 * logic's state, and onCleared cancels the logic's scope and then closes it.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink.SuperChargeDeepLink
import com.dalnenia.shkmalls.share.data.errors.frontend.ParkingSectionErrorCode
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ContactlessParkingEvent
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import errors.MissingDataException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ParkingStatusViewModelImpl : ParkingStatusViewModel() {
    /**
     * Holds the collection of parkingStatusFlow started on Resume, so that it can be cancelled on
     * Background or before a new one is launched.
     */
    private var resumeJob: Job? = null

    val dataLogic: ParkingStatusLogic by inject()
    private val navigationPipeline = MutableSharedFlow<ParkingStatusNavigation>()
    /**
     * Replay of 3 lets a handler that starts collecting after inputs were emitted still receive up
     * to the last three of them.
     */
    private val inputPipeline = MutableSharedFlow<ParkingStatusInput>(replay = 3)
    private val errorPipeline = MutableSharedFlow<Error>()
    /**
     * Stays null until the first fetch or SuperCharge event reports loading.
     */
    private val loadingPipeline = MutableStateFlow<ParkingStatusLoading?>(null)
    private val deeplinkViewModel by inject<DeeplinkViewModel>()

    /**
     * Cold flow: nothing is fetched until onLifecycleAction launches it, and each launch starts a
     * new auto refresh collection.
     */
    private val parkingStatusFlow = flowOf(ParkingStatusInput.Fetch)
        .flatMapLatest {
            dataLogic.autoRefreshParkingStatusDataFlow()
        }.onEach {
            // Error states go to the error stream, while FetchStart and FetchEnd show and dismiss
            // loading.
            when (it) {
                is ParkingStatusLogic.FetchParkingStatusFlowState.Error -> {
                    errorPipeline.emit(createError("Fail to get parking status list", it.error))
                }
                ParkingStatusLogic.FetchParkingStatusFlowState.FetchEnd -> {
                    loadingPipeline.emit(ParkingStatusLoading.LoadingDismiss)
                }
                ParkingStatusLogic.FetchParkingStatusFlowState.FetchStart -> {
                    loadingPipeline.emit(ParkingStatusLoading.LoadingShow)
                }
            }

        }
        .flowOn(ioDispatcher())

    /**
     * The field is a Job because launchIn starts collecting as soon as the view model is
     * constructed.
     */
    private val redeemByPointLogic: Job = inputPipeline
        .filterIsInstance<ParkingStatusInput.RedeemByPoint>()
        .throttleFirst(1000)
        .flatMapLatest { flowOf(Unit) }
        .onEach {
            navigate(ParkingStatusViewModel.ParkingStatusNavigation.RedeemByPoint)
        }
        // after the action, consume the current GA data once
        .flatMapConcat {
            // take(1) ends the inner flow after one value, so flatMapConcat can move on to the
            // next event; if soldaTo did not complete, later events would wait behind it. catch
            // keeps the handler running after an error.
            dataLogic.statusState().soldaTo
                .take(1)
                .onEach { }
                .catch { }
        }
        .flowOn(ioDispatcher())
        .launchIn(viewModelScope)

    private val redeemBySpentLogic: Job = inputPipeline
        .filterIsInstance<ParkingStatusInput.RedeemBySpending>()
        .throttleFirst(1000)
        .flatMapLatest { flowOf(Unit) }
        .onEach {
            navigate(ParkingStatusViewModel.ParkingStatusNavigation.RedeemBySpending)
        }
        .flatMapConcat {
            dataLogic.statusState().soldaTo
                .take(1)
                .onEach { }
                .catch { }
        }
        .flowOn(ioDispatcher())
        .launchIn(viewModelScope)

    /**
     * Every value that createPaymentSession emits triggers one soldaTo read, and the payment
     * result is not used further.
     */
    private val paymentEventHandler: Job = inputPipeline
        .filterIsInstance<ParkingStatusInput.Payment>()
        .throttleFirst(1000)
        .flatMapLatest { dataLogic.createPaymentSession() }
        .flatMapConcat {
            dataLogic.statusState().soldaTo
                .take(1)
                .onEach { }
                .catch { }
        }
        .flowOn(ioDispatcher())
        .launchIn(viewModelScope)

    /**
     * Runs checkOut for each CheckOut event that passes the throttle, then reads one soldaTo value
     * for each value it emits.
     */
    private val checkoutEventHandler: Job = inputPipeline
        .filterIsInstance<ParkingStatusInput.CheckOut>()
        .throttleFirst(1000)
        .flatMapLatest { dataLogic.checkOut() }
        .flatMapConcat {
            dataLogic.statusState().soldaTo
                .take(1)
                .onEach { }
                .catch { }
        }
        .flowOn(ioDispatcher())
        .launchIn(viewModelScope)

    /**
     * Keeps one replayed value, so a new collector gets the latest info at once; WhileSubscribed
     * stops reading parkingInfo when no one collects.
     */
    private val uiInfo: SharedFlow<ParkingStatusInfo> = dataLogic.statusState().parkingInfo
        .mapLatest { ParkingStatusInfo(it) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Passes loading show, loading dismiss and error-reporting lambdas to flatMapLatestScope
     * together with the work for each SuperCharge event.
     */
    private val deeplinkEventHandler: Job = inputPipeline
        .filterIsInstance<ParkingStatusInput.SuperCharge>()
        .throttleFirst(1000)
        .flatMapLatestScope(
            {
                loadingPipeline.emit(ParkingStatusLoading.LoadingShow)
            },
            {
                loadingPipeline.emit(ParkingStatusLoading.LoadingDismiss)
            },
            {
                errorPipeline.emit(createError("handleSuperChargeEvent", it))
            },
        ) {
            // Looks up the status for the event's car plate, and its carParkId is used to build
            // the deep link that is handed to the deeplink view model.
            val status = dataLogic.fetchCarPlateParkingStatus(it.carPlate)
            SuperChargeDeepLink(status.carParkId).generate()
        }
        .onEach {
            (deeplinkViewModel as DeeplinkViewModelImpl).createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it))
        }
        .flatMapConcat {
            dataLogic.statusState().soldaTo
                .take(1)
                .onEach { }
                .catch { }
        }
        .flowOn(ioDispatcher())
        .launchIn(viewModelScope)

    private val outStandingHandler: Job = inputPipeline
        .filterIsInstance<ParkingStatusInput.BadDebtAlertClick>()
        .throttleFirst(1000)
        .mapLatest {
            // Reads the bad debt state as it is at click time, without waiting for a newer value.
            val state = dataLogic.statusState().badDebtInfo.value
            // BlockAccount opens the fee screen with isBlock true, and HasBadDebt opens it with
            // isBlock false; both pass the outstanding records and amount.
            if (state is CheckBadDebtInfoState.BlockAccount) {
                navigate(
                    ParkingStatusNavigation.OutStandingFee(
                        isBlock = true,
                        list = state.data.outStandingRecords,
                        grossTotal = state.data.outStandingAmount,
                    )
                )
            } else if (state is CheckBadDebtInfoState.HasBadDebt) {
                navigate(
                    ParkingStatusNavigation.OutStandingFee(
                        isBlock = false,
                        list = state.data.outStandingRecords,
                        grossTotal = state.data.outStandingAmount,
                    )
                )
            } else {
                // Any other state, including null, reports a MissingDataException with the bad
                // debt not-found code, and no navigation happens.
                errorPipeline.emit(
                    wrapError(
                        MissingDataException(
                            "missing required data OutStanding info",
                            ParkingSectionErrorCode.BadDebtInfoNotFoundErrorCode.code
                        )
                    )
                )
            }

        }
        .launchIn(viewModelScope)

    private val selectedCarPlateHandler: Job = inputPipeline
        .filterIsInstance<ParkingStatusInput.ParkingListSelectedIndex>()
        .throttleFirst(1000)
        .flatMapLatestScope {
            val logic = dataLogic
            // getOrNull returns null for an index that is out of range, so with two plates an
            // index of 5 changes nothing, as does a null parkingStatus.
            val selected = logic.statusState().parkingStatus.value?.second?.getOrNull(it.index)
            if (selected != null) {
                logic.currentSoldaToStore()?.currentCarPlateParkingStatus = selected
            }
        }
        .launchIn(viewModelScope)

    /**
     * zip pairs the n-th non-null list with the n-th non-null network error flag, so one
     * screen-open event is sent for each pair. With an empty list the event gets a null first
     * plate and isStillEmptyParkingStatus true.
     */
    private val gaScreenOpenHandler: Job = dataLogic.statusListFlow().filterNotNull()
        .zip(dataLogic.fromNetworkErrorFlow().filterNotNull()) { list, fromNetworkError ->
            try {
                sendEventWithTier(
                    ContactlessParkingEvent.ParkingStatusScreenOpen(
                        carPlateParkingStatus = list.getOrNull(0),
                        fromNetworkError = fromNetworkError,
                        isStillEmptyParkingStatus = list.isEmpty()
                    )
                )
            } catch (e: Exception) {
            }

        }
        .catch { }
        .launchIn(viewModelScope)

    /**
     * Each call builds a new StateFlow that starts at null until the user state emits.
     */
    override fun memberTierType() = dataLogic.userLogic.userState().user
        .map { it.memberTierType }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    override fun navigation(): Flow<ParkingStatusNavigation> {
        // The throttle is applied separately for each collector of the returned flow.
        return navigationPipeline.throttleFirst(1000)
    }

    /**
     * Each call builds a new StateFlow that starts as an empty list.
     */
    override fun parkingStatusList(): StateFlow<List<CarPlateParkingStatus>> {
        return dataLogic.statusListFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    }

    fun navigate(request: ParkingStatusNavigation) {
        // navigationPipeline has no replay, so a request emitted while nothing collects is
        // dropped.
        viewModelScope.launch(launchContext()) {
            navigationPipeline.emit(request)
        }
    }

    override fun onLifecycleAction(action: LifecycleAction) {
        // Resume cancels any running fetch before launching a new one, so repeated resumes never
        // leave two collections running.
        when (action) {
            is LifecycleAction.Resume -> {
                resumeJob?.cancel()
                resumeJob = parkingStatusFlow.launchIn(viewModelScope)
            }
            is LifecycleAction.Background -> {
                resumeJob?.cancel()
            }
        }
    }

    override fun createInput(event: Event) {
        // The cast throws ClassCastException for any event that is not a ParkingStatusInput.
        val input = event as ParkingStatusInput
        viewModelScope.launch(launchContext()) {
            inputPipeline.emit(input)
        }
    }

    override fun navigate(navigation: Navigation) {
        // The cast throws ClassCastException for any navigation that is not a
        // ParkingStatusNavigation.
        navigate(navigation as ParkingStatusNavigation)
    }

    override fun onCleared() {
        super.onCleared()
        val logic = dataLogic
        // Exceptions from cancelling the logic's scope are ignored, so closeScope still runs.
        try {
            logic.scope.cancel()
        } catch (e: Exception) {
        }
        dataLogic.closeScope()
    }

    /**
     * Returns the mutable flow itself, so callers can emit errors into it as well.
     */
    override fun errors(): MutableSharedFlow<Error> {
        return errorPipeline
    }

    override fun info(): SharedFlow<ParkingStatusInfo> {
        return uiInfo
    }

    override fun loading(): StateFlow<ParkingStatusLoading?> {
        return loadingPipeline
    }
}
