/*
 * Drives the outstanding-fee payment flow: each submitted InitState goes into a replaying shared
 * flow. There, InitData updates the gross total in GrossTotalLogic, and EmptyInitState, after a
 * one-second debounce, starts a BadDebtCheckout. Each checkout response is JSON-encoded and
 * emitted as a ParkingPayment navigation state. Checkout failures are mapped and emitted on
 * paymentFlow, while paymentState is set to ParkingDefaults when checkout starts and
 * PaymentDefaults when it ends.
 */
package app.parking.baddebt

import app.errors.FrontEndException
import app.errors.GeneralErrorCode
import app.links.JsonHelper
import app.parking2.BadDebtCheckout
import app.parking2.GrossTotalLogic
import app.parking3.CreateParkingPaymentSessionResponse
import app.ui.layout.mapThrowable
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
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
import org.koin.core.component.inject
import u8.BlockLoadState
import u8.BridgeInput
import u8.BridgeRequest

internal class OutStandingFeeViewModel : PaymentState() {
    private val serviceLazy: Lazy<GrossTotalLogic> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override val paymentMethod: MutableSharedFlow<BlockLoadState>
        get() = paymentFlow

    /**
     * Starts collecting only when first subscribed, skips null totals and reports 0.0 until the
     * repository emits a value.
     */
    override val grossTotalFlow: StateFlow<Double> by lazy {
        serviceLazy.value.repo.grossTotal.filterNotNull().stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.Lazily,
            0.0
        )
    }

    /**
     * Only the last state of a burst arrives; two navigations 300 ms apart deliver just the
     * second, one second after it.
     */
    override val parkingFlow: Flow<ParkingState> get() = navigationFlow.debounce(1000)

    /**
     * Has no replay or buffer, so a state emitted while nothing collects is dropped.
     */
    private val navigationFlow = MutableSharedFlow<ParkingState>()

    // Replays the last two inputs to collectors that subscribe later.
    private val inputFlow = MutableSharedFlow<InitState>(replay = 2)

    private val paymentFlow = MutableSharedFlow<BlockLoadState>()

    override fun submitInput(input: BridgeInput) {
        // Any input that is not an InitState throws ClassCastException here.
        val initInput = input as InitState
        viewModelScope.coroutineScope.launch(launchContext()) {
            inputFlow.emit(initInput)
        }
    }

    override fun navigate(request: BridgeRequest) {
        navigateTo(ParkingState.IdleParkingState)
    }

    private fun navigateTo(targetState: ParkingState) {
        viewModelScope.coroutineScope.launch(launchContext()) {
            navigationFlow.emit(targetState)
        }
    }

    val paymentState = MutableStateFlow<BlockLoadState?>(null)

    init {
        inputFlow.filterIsInstance<InitState.InitData>().onEach {
            serviceLazy.value.updateGrossTotal(it.grossTotal, it.list)
        }.launchIn(viewModelScope.coroutineScope)

        // flatMapLatest cancels a checkout still running when a newer EmptyInitState passes the
        // debounce.
        inputFlow.filterIsInstance<InitState.EmptyInitState>().debounce(1_000).flatMapLatest {
            BadDebtCheckout(serviceLazy.value).onStart {
                paymentState.value = ParkingDefaults
            }.onEach { response->
                val list = serviceLazy.value.repo.list.value.orEmpty()
                // An encoding failure is rethrown as FrontEndException so the catch below reports
                // it like any checkout error.
                var encoded = try {
                    JsonHelper.instance.json.encodeToString(CreateParkingPaymentSessionResponse.serializer(), response)
                } catch (e: Exception) {
                    throw FrontEndException("Json encode error", GeneralErrorCode.GeneralErrorJ)
                }
                navigateTo(
                    ParkingState.ParkingPayment(
                        list,
                        response,
                        encoded
                    )
                )

            }.catch {
                // The checkout flow stops after the first error; onCompletion still runs.
                paymentFlow.emit(mapThrowable(it, "OutStandingFeeInput.Payment", viewModelName, logger))
            }.onCompletion {
                // Runs after success, after an error or when flatMapLatest cancels this checkout.
                paymentState.value = PaymentDefaults
            }
        }.flowOn(flowContext()).launchIn(viewModelScope.coroutineScope)
    }
}
