/*
 * Turns outstanding-fee screen events into work on the injected logic and into outputs for the
 * screen. Events enter through createInput into a replaying input flow that two collectors,
 * started when the object is built, filter by type. InitData is handed to the logic. Payment runs
 * a checkout whose response becomes a ParkingPayment navigation, with loading state around it and
 * failures sent to the error flow. The gross total is read from the logic's data store as a state
 * flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.baddebt

import analytics.toOutputError
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.logic.parking.OutStandingFeeLogic
import errors.MissingDataException as AppException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import org.koin.core.component.inject

class OutStandingFeeViewModelImpl : OutStandingFeeViewModel() {
    private val logic: OutStandingFeeLogic by inject()

    private val navigationFlow = MutableSharedFlow<OutStandingFeeNavigation>()
    /**
     * Keeps the last two events, so a collector that subscribes after an emit still gets them,
     * such as an InitData followed by a Payment.
     */
    private val inputFlow = MutableSharedFlow<OutStandingFeeInput>(replay = 2)
    private val errorFlow = MutableSharedFlow<Output.Error>()
    private val _uiLoading = MutableStateFlow<OutStandingFeeLoading?>(null)

    /**
     * Each InitData only forwards its gross total and list to the logic, and nothing is emitted
     * back.
     */
    private val initJob = inputFlow.filterIsInstance<OutStandingFeeInput.InitData>()
        .onEach { initData ->
            logic.initOutStandingData(initData.grossTotal, initData.list)
        }
        .launchIn(viewModelScope)

    /**
     * flatMapLatest cancels a running checkout when a newer Payment gets past the throttle.
     */
    private val paymentJob = inputFlow.filterIsInstance<OutStandingFeeInput.Payment>()
        .throttleFirst(1000L)
        .flatMapLatest {
            logic.badDebtCheckout()
                .onStart {
                    // The loading dismiss in onCompletion runs on success, on failure and on
                    // cancellation, so every show is matched by a dismiss.
                    _uiLoading.emit(OutStandingFeeLoading.LoadingShow)
                }
                .onEach { createSessionResponse ->
                    // prepare data and check null
                    val list = logic.dataStore.parkingReceiptLis.value
                        ?: emptyList()
                    val jsonString = try {
                        JsonFormatHelper.json.encodeToString(createSessionResponse)
                    } catch (e: Exception) {
                        // Rethrowing inside onEach lets the catch below turn encoding failures
                        // into an Output.Error with this code.
                        throw AppException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode.code)
                    }
                    val payment = OutStandingFeeNavigation.ParkingPayment(
                        list, createSessionResponse, jsonString
                    )
                    navigate(payment)
                }
                .catch {
                    // catch sits after onEach, so it covers failures from the checkout and from
                    // building the navigation.
                    errorFlow.emit(it.toOutputError("OutStandingFeeInput.Payment", screenName, errorMapper))
                }
                .onCompletion {
                    _uiLoading.emit(OutStandingFeeLoading.LoadingDismiss)
                }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    override fun createInput(input: Input.Event) {
        // The cast throws for an event that is not an OutStandingFeeInput.
        input as OutStandingFeeInput
        viewModelScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as OutStandingFeeNavigation
        viewModelScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    override val navigate: Flow<OutStandingFeeNavigation>
        get() = navigationFlow.throttleFirst(1000L)

    override val error: MutableSharedFlow<Output.Error>
        get() = errorFlow

    /**
     * lazy delays stateIn until first access. Null totals are skipped, the value starts at 0.0,
     * and the upstream runs only while there are subscribers.
     */
    override val grossTotal: StateFlow<Double> by lazy {
        logic.dataStore.grossTotal.filterNotNull()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0.0)
    }
}
