/*
 * Drives the confirm-redeem-parking-by-points screen: UI events enter through createInput onto a
 * shared input stream, and two jobs started at construction split that stream by input type. A
 * Fetch loads the terms and pictures URLs from the parking repository into two state flows, and
 * any failure goes to the error stream. A Confirm runs the redeem through the logic and turns the
 * outcome into a success or failure navigation. Navigation requests pass through a separate shared
 * flow, which the screen reads through the throttled navigate property.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingByPointLogic
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingByPointLogic.ConfirmRedeemParkingByPointUrlDisplayModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointInput
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.parking.PrivoRoException

internal class ConfirmRedeemParkingByPointViewModelImpl :
    ConfirmRedeemParkingByPointViewModel() {
    private val logic: ConfirmRedeemParkingByPointLogic by inject()

    /**
     * With no replay, a navigation emitted while nothing collects is dropped.
     */
    private val navigationFlow: MutableSharedFlow<ConfirmRedeemParkingByPointNavigation> =
        MutableSharedFlow(
            replay = 0,
        )

    /**
     * Keeps the last three inputs so that a collector subscribing later still receives them.
     */
    private val inputFlow: MutableSharedFlow<ConfirmRedeemParkingByPointInput> =
        MutableSharedFlow(
            replay = 3,
        )

    private val errorFlow: MutableSharedFlow<Output.Error> =
        MutableSharedFlow(
            replay = 0,
        )

    override val error: MutableSharedFlow<Output.Error> get() = errorFlow

    override val tncUrl: StateFlow<String?>
        get() = _tncUrl

    override val picsUrl: StateFlow<String?>
        get() = _picsUrl

    /**
     * Computed on first access; it stays null until logic emits while a subscriber is present,
     * then holds the count as text, so 3 becomes "3".
     */
    override val hoursToRedeem: StateFlow<String?>
        by lazy { logic.hoursToRedeem.map { it.toString() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null) }

    override val pointToUse: StateFlow<Int?>
        by lazy {
            logic
                .pointToUse
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        }

    /**
     * flatMapLatest cancels an unfinished URL fetch when a newer Fetch arrives.
     */
    private val _fetchUrlJob: Job =
        inputFlow
            .filterIsInstance<ConfirmRedeemParkingByPointInput.Fetch>()
            .flatMapLatest {
                flow<ConfirmRedeemParkingByPointUrlDisplayModel> {
                    // The first component is the terms URL and the second is the pictures URL.
                    val (tncUrl, picsUrl) = logic.parkingRepository.getRedeemPointUrls()
                    emit(
                        ConfirmRedeemParkingByPointUrlDisplayModel(
                            tncUrl = tncUrl,
                            picsUrl = picsUrl,
                        ),
                    )
                }.catch {
                    // Catching inside the inner flow ends only that one fetch, so the outer job
                    // keeps handling later Fetch inputs.
                    errorFlow.emit(toOutputErrorWithMessage("ConfirmRedeemParkingByPointInput.Fetch", it))
                }
            }.onEach {
                _tncUrl.emit(it.tncUrl)
                _picsUrl.emit(it.picsUrl)
            }.flowOn(ioDispatcher)
            .launchIn(viewModelScope)

    // Redeem failures are reported as a RedeemFail navigation; unexpected errors become PrivoRoError.Unknown.
    private val _confirmRedeemJob: Job =
        inputFlow
            .filterIsInstance<ConfirmRedeemParkingByPointInput.Confirm>()
            .throttleFirst(1_000L).loadingPrimaryButtonScope({
                // Redeem exceptions carry their own PrivoRoError; any other throwable is
                // wrapped as Unknown.
                if (it is PrivoRoException) {
                    this@ConfirmRedeemParkingByPointViewModelImpl.navigate(
                        ConfirmRedeemParkingByPointNavigation.RedeemFail(it.error),
                    )
                } else {
                    val (errorList, errorMessage) = it.toGeneralErrorPair()
                    this@ConfirmRedeemParkingByPointViewModelImpl.navigate(
                        ConfirmRedeemParkingByPointNavigation.RedeemFail(PrivoRoError.Unknown(errorList, errorMessage)),
                    )
                }
            }) {
                // Its result supplies the hours and the free-parking end time for the success
                // navigation below.
                logic.confirmToRedeem()
            }.onEach {
                navigate(
                    ConfirmRedeemParkingByPointNavigation.RedeemSuccess(
                        hoursToRedeem = it.hoursToRedeem,
                        freeParkingEndTime = it.freeParkingEndTime,
                    ),
                )
            }.flowOn(ioDispatcher)
            .launchIn(viewModelScope)

    /**
     * Each read builds a new throttled flow over the same source, so every collector is throttled
     * on its own.
     */
    override val navigate: Flow<ConfirmRedeemParkingByPointNavigation> get() =
        navigationFlow.throttleFirst(1_000L)

    override fun navigate(request: Input.Navigation) {
        // Any other navigation type throws ClassCastException here.
        request as ConfirmRedeemParkingByPointNavigation
        viewModelScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    /**
     * Both start as an empty string, not null, and keep that value until the first successful
     * Fetch replaces them.
     */
    private val _tncUrl: MutableStateFlow<String?> = MutableStateFlow("")
    private val _picsUrl: MutableStateFlow<String?> = MutableStateFlow("")

    override fun createInput(input: Input.Event) {
        input as ConfirmRedeemParkingByPointInput
        viewModelScope.launch(mainDispatcher) {
            // Launching lets createInput return at once, even if emit suspends while the replay
            // buffer is full.
            inputFlow.emit(input)
        }
    }
}
