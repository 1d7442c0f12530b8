/*
 * Turns events sent from the UI into work and results for the confirm-redeem-parking-by-spending
 * screen. createInput pushes each event into the shared inputs flow, and two jobs collect it from
 * the moment the view model is built. Fetch events load the terms and pictures URLs into two state
 * flows that picsUrl and tncUrl expose. Confirm events run the redeem through the logic and report
 * success or failure as a navigation request. Fetch failures go to error instead.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.parking.ConfirmRedeemParkingBySpendingLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.parking.PrivoRoException

class ConfirmRedeemParkingBySpendingViewModelImpl : ConfirmRedeemParkingBySpendingViewModel() {

    private val logic: ConfirmRedeemParkingBySpendingLogic by inject()

    private val navigation =
        MutableSharedFlow<ConfirmRedeemParkingBySpendingNavigation>()

    /**
     * The positional 3 is the replay count, so the last three inputs are kept and replayed to any
     * new collector, and emit does not wait for a collector.
     */
    private val inputs =
        MutableSharedFlow<ConfirmRedeemParkingBySpendingInput>(3)

    private val errors =
        MutableSharedFlow<Output.Error>()

    private val tncFlow =
        MutableStateFlow("")

    private val picsFlow =
        MutableStateFlow("")

    /**
     * Starts at construction and runs on ioDispatcher until viewModelScope is cancelled, handling
     * Fetch inputs only.
     */
    private val fetchJob: Job =
        inputs
            .filterIsInstance<ConfirmRedeemParkingBySpendingInput.Fetch>()
            .flatMapLatestScope(
                onError = {
                    errors.emit(
                        toOutputErrorWithMessage("ConfirmRedeemParkingBySpendingInput.Fetch", it)
                    )
                }
            ) {
                // The two values of the pair from getRedeemPointUrls are wrapped, in the same
                // order, into a one-item flow of FetchUrlDisplayModel.
                with(
                    logic
                        .parkingRepository
                        .getRedeemPointUrls()
                ) {
                    flowOf(ConfirmRedeemParkingBySpendingLogic.FetchUrlDisplayModel(
                        first,
                        second,
                    ))
                }
            }
            .onEach {
                tncFlow.emit(it.tncUrl)
                picsFlow.emit(it.picsUrl)
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

    /**
     * Handles Confirm inputs only, on ioDispatcher, through throttleFirst(1000L). Failures become
     * RedeemFail navigation, not entries on error.
     */
    private val confirmRedeemJob: Job =
        inputs
            .filterIsInstance<ConfirmRedeemParkingBySpendingInput.Confirm>()
            .throttleFirst(1000L)
            .loadingPrimaryButtonScope({
                // A PrivoRoException already holds its PrivoRoError, so that error is passed on as
                // it is.
                if (it is PrivoRoException) {
                    emitNavigation(
                        ConfirmRedeemParkingBySpendingNavigation.RedeemFail(it.error)
                    )
                } else {
                    // Any other throwable is turned into a pair by toGeneralErrorPair, and its two
                    // values build PrivoRoError.Unknown.
                    with(it.toGeneralErrorPair()) {
                        emitNavigation(
                            ConfirmRedeemParkingBySpendingNavigation.RedeemFail(
                                PrivoRoError.Unknown(
                                    first,
                                    second,
                                )
                            )
                        )
                    }
                }
            }) {
                logic.confirmToRedeem()
            }
            .onEach {
                // The result of confirmToRedeem gives the redeemed hours and the free-parking end
                // time for the success screen.
                emitNavigation(
                    ConfirmRedeemParkingBySpendingNavigation.RedeemSuccess(it.hoursToRedeem, it.freeParkingEndTime)
                )
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

    override val picsUrl: StateFlow<String>
        get() = picsFlow

    override val tncUrl: StateFlow<String>
        get() = tncFlow

    override val error: Flow<Output.Error>
        get() = errors

    /**
     * Built once on first read, so every read gives the same StateFlow. It starts at null and
     * stops sharing as soon as it has no subscribers.
     */
    override val hoursToRedeem by lazy {
        logic
            .hoursToRedeem
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                null
            )
    }

    /**
     * Each read wraps navigation in a new throttleFirst(1000L) flow, so each collector gets its
     * own throttling.
     */
    override val navigate
        get() = navigation
            .throttleFirst(1000L)

    /**
     * Emits on mainDispatcher. navigation has no replay or buffer, so a request sent while nothing
     * collects it is lost.
     */
    fun emitNavigation(request: ConfirmRedeemParkingBySpendingNavigation) {
        viewModelScope.launch(mainDispatcher) {
            navigation.emit(request)
        }
    }

    override fun createInput(event: Input.Event) {
        // Throws ClassCastException for any event that is not a
        // ConfirmRedeemParkingBySpendingInput.
        event as ConfirmRedeemParkingBySpendingInput
        viewModelScope.launch(mainDispatcher) {
            inputs.emit(event)
        }
    }

    /**
     * The cast throws for any navigation that is not a ConfirmRedeemParkingBySpendingNavigation.
     */
    override fun navigate(navigation: Input.Navigation) {
        emitNavigation(navigation as ConfirmRedeemParkingBySpendingNavigation)
    }
}
