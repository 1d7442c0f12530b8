package com.dalnenia.shkmalls.share.viewmodel.parking.status

import androidx.lifecycle.viewModelScope
import com.rickclephas.kmp.nativecoroutines.NativeCoroutines
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.inject

open class ParkingStatusViewModelImpl : ParkingStatusViewModel() {

    @NativeCoroutines
    override val event: Flow<ParkingStatusEvent>
        get() = _event

    /**
     * No replay and no buffer: emit suspends until every current collector takes the event, and an
     * event emitted while nothing collects `event` is dropped.
     */
    private val _event = MutableSharedFlow<ParkingStatusEvent>()

    // Inputs passed to triggerInput; each input type is handled by its own flatMapLatest below
    private val _input = MutableSharedFlow<ParkingStatusInput>(extraBufferCapacity = 1)

    //<editor-fold desc="Flow">
    override val flow: Flow<ParkingStatusState>
        get() = fetch()

    /**
     * Resolved lazily through Koin on first use, which is from inside the input collectors.
     */
    private val parkingStatusLogic: ParkingStatusLogic by inject()

    override val deeplinkViewModel: DeeplinkViewModel by inject()
    //</editor-fold>

    override fun triggerInput(input: ParkingStatusInput) {
        // tryEmit never suspends; if a collector is still busy and the one-slot buffer is already
        // full, the input is dropped.
        _input.tryEmit(input)
    }

    //<editor-fold desc="Fetch">
    private val _fetchParkingStatusList = _input
        .filterIsInstance<ParkingStatusInput.Fetch>()
        .flatMapLatest {
            // flatMapLatest cancels the running auto-refresh when another Fetch arrives, so only
            // one refresh loop runs at a time.
            parkingStatusLogic.autoRefreshParkingStatusDataFlow().catch { throwable ->
                if (throwable !is CancellationException) {
                    _event.emit(
                        ParkingStatusEvent.FetchParkingStatusListFailure(
                            throwable
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)
    //</editor-fold>

    //<editor-fold desc="Action">
    //<editor-fold desc="RedeemByPoint">
    private val _handleNavigateRedeemByPointJob = _input
        .filterIsInstance<ParkingStatusInput.RedeemByPoint>()
        .flatMapLatest { input ->
            flow<Unit> {
                _event.emit(ParkingStatusEvent.NavigateRedeemByPoint(input))
            }.catch { throwable ->
                if (throwable !is CancellationException) {
                    _event.emit(
                        ParkingStatusEvent.NavigateRedeemByPointFailure(
                            throwable
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)
    //</editor-fold>

    //<editor-fold desc="RedeemBySpending">
    private val _handleNavigateRedeemBySpending = _input
        .filterIsInstance<ParkingStatusInput.RedeemBySpending>()
        .flatMapLatest { input ->
            flow<Unit> {
                _event.emit(ParkingStatusEvent.NavigateRedeemBySpending(input))
            }.catch { throwable ->
                if (throwable !is CancellationException) {
                    _event.emit(
                        ParkingStatusEvent.NavigateRedeemBySpendingFailure(
                            throwable
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)
    //</editor-fold>

    //<editor-fold desc="payment">
    private val _startPaymentJob = _input
        .filterIsInstance<ParkingStatusInput.Payment>()
        .flatMapLatest { input ->
            parkingStatusLogic.processParkingPayment(
                input.carPlate
            ).onEach { paymentRequiredData ->
                if (paymentRequiredData == null) {
                    // A null result means this car plate has nothing to pay.
                    _event.emit(ParkingStatusEvent.StartPaymentNoPaymentRequired)
                } else {
                    _event.emit(
                        ParkingStatusEvent.StartPaymentEach(
                            paymentRequiredData
                        )
                    )
                }
            }.onStart {
                // onStart runs before processParkingPayment produces anything, so the Start event
                // always precedes any Each event.
                _event.emit(ParkingStatusEvent.StartPaymentStart)
            }.onCompletion { throwable ->
                _event.emit(ParkingStatusEvent.StartPaymentCompletion(throwable))
            }.catch {
                // onCompletion sits before catch, so on an error StartPaymentCompletion carries
                // the throwable and StartPaymentFailure follows it.
                _event.emit(
                    ParkingStatusEvent.StartPaymentFailure(
                        it
                    )
                )
            }
        }.launchIn(viewModelScope)
    //</editor-fold>

    //<editor-fold desc="checkout">
    private val _startCheckoutJob = _input
        .filterIsInstance<ParkingStatusInput.CheckOut>()
        .flatMapLatest { input ->
            parkingStatusLogic.processParkingCheckout(
                input.carPlate
            ).transformLatest { checkoutResult ->
                emit(checkoutResult)
            }.onEach { result ->
                _event.emit(
                    ParkingStatusEvent.StartCheckoutEach(
                        result
                    )
                )
            }.onStart {
                // A new CheckOut input cancels the checkout in progress and begins again with this
                // Start event.
                _event.emit(ParkingStatusEvent.StartCheckoutStart)
            }.onCompletion { throwable ->
                _event.emit(ParkingStatusEvent.StartCheckoutCompletion(throwable))
            }.catch {
                // Reached only after StartCheckoutCompletion has been emitted with the same
                // throwable.
                _event.emit(
                    ParkingStatusEvent.StartCheckoutFailure(
                        it
                    )
                )
            }
        }.launchIn(viewModelScope)
    //</editor-fold>
    //</editor-fold>
}
