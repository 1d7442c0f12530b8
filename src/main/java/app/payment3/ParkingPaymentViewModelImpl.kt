/*
 * Turns parking payment actions from the shared action stream into payment repository calls and
 * feeds the results back as loading state, error effects and checkout results. The init block
 * starts four pipelines in the view model scope. One keeps the repository's payment method in step
 * with the stored card, method and parameter. The others handle ref id setup, the two checkout
 * paths and WeChat status checks. createStateFlow derives whether checkout can be pressed.
 */
package app.payment3

import app.coroutines.coroutineScope
import app.coroutines.mapRequest
import app.coroutines.throttleFirst
import app.error.createErrorEffect
import app.payment.ParkingCheckout
import app.payment.WeChatPaymentState
import app.payment.model.PaymentDataStore
import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethodMapper
import app.payment.model.ResultState
import app.payment3.ParkingPaymentViewModelBase.CheckoutResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

/**
 * Connects the parking payment actions (ref id setup, manual checkout,
 * WeChat checkout and WeChat status check) to the payment repository.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ParkingPaymentViewModelImpl : ParkingPaymentViewModelBase() {

    /**
     * Resolved lazily through Koin, so the first access inside init is what builds it.
     */
    val paymentRepository: ParkingCheckout by inject()

    /**
     * Each pipeline runs until the view model scope is cancelled, and flowOn(ioDispatcher) moves
     * only the operators above it, so onCheckoutResult runs in the scope's own context.
     */
    init {
        // Push every change of the selected payment data to the repository
        val repository = paymentRepository
        // Both lazy locals are looked up through the repository's own Koin component and only
        // resolved when combine starts collecting.
        val paymentDataStore: PaymentDataStore by repository.inject()
        val paymentMethodMapper: PaymentMethodMapper by repository.inject()
        // combine waits until all three store flows have emitted once, then re-maps and pushes a
        // new payment method on every later change of any of them.
        combine(
            paymentDataStore.selectedCard,
            paymentDataStore.paymentMethod,
            paymentDataStore.creditCardPaymentParam
        ) { card, method, param -> paymentMethodMapper.toPaymentMethod(card, method, param) }
            .onEach { paymentMethod: PaymentMethod ->
                paymentRepository.paymentState.paymentMethodUpdates.emit(paymentMethod)
            }
            .launchIn(viewModelScope.coroutineScope)

        // Handle Init Ref ID
        actions.filterIsInstance<InitRefId>()
            .flatMapConcat { action ->
                handleApiFlow(flow {
                    // flatMapConcat runs these one at a time in arrival order, so a second
                    // InitRefId waits for the first call to finish.
                    paymentRepository.initRefId(action.refId)
                    // The single Unit gives handleApiFlow one value to signal that initRefId
                    // returned.
                    emit(Unit)
                })
            }
            .launchIn(viewModelScope.coroutineScope)

        // Manual checkout, only when there is something to pay
        actions.filterIsInstance<ParkingPaymentViewModel.Action.ClickCheckout>()
            .throttleFirst(1000L)
            .filter { paymentRepository.pendingOrder() != null }
            .mapRequest(
                { loadingState.value = ShowLoading },
                { loadingState.value = HideLoading },
                { throwable ->
                    effects.emit(
                        createErrorEffect(throwable, "unknown exception throw in payment", pageName, errorContext())
                    )
                }
            ) { paymentRepository.manualCheckout() }
            .mapLatest { result ->
                when (result) {
                    is ResultState.Success -> CheckoutResult.Success(result.data as Int)
                    is ResultState.Error, ResultState.Loading -> CheckoutResult.Failure
                }
            }
            .flowOn(ioDispatcher)
            .onEach { checkoutResult -> onCheckoutResult(checkoutResult) }
            .launchIn(viewModelScope.coroutineScope)

        // WeChat checkout, only when WeChat payment is ready
        actions.filterIsInstance<ParkingPaymentViewModel.Action.ClickCheckout>()
            .filter {
                // The same ClickCheckout also reaches the manual pipeline, which checks for a
                // pending order instead, so both paths fire when both conditions hold. A null
                // WeChat state is skipped. These clicks are not throttled.
                paymentRepository.paymentState.weChatPaymentState.value
                    ?.takeIf { it == WeChatPaymentState.Ready } != null
            }
            .flatMapLatest {
                // The loading hooks sit on the inner flow, so every attempt shows loading and
                // hides it on success, failure, or cancellation by a newer click through
                // flatMapLatest. The response is passed on as is.
                handleApiFlow(
                    flow { emit(paymentRepository.startWeChatPayment()) }
                        .onStart { loadingState.value = ShowLoading }
                        .onCompletion { loadingState.value = HideLoading }
                )
            }
            .flowOn(ioDispatcher)
            .onEach { response -> onCheckoutResult(CheckoutResult.WeChatPayment(response)) }
            .launchIn(viewModelScope.coroutineScope)

        // WeChat payment status check
        actions.filterIsInstance<CheckWeChatPaymentStatus>()
            .flatMapLatest {
                // A new status check cancels the one still running. Success maps to
                // CheckoutResult.Success with its data cast to Int, and Error or Loading maps to
                // Failure.
                handleApiFlow(
                    flow { emit(paymentRepository.checkWeChatPaymentStatus()) }
                        .onStart { loadingState.value = ShowLoading }
                        .onCompletion { loadingState.value = HideLoading }
                )
            }
            .mapLatest { result ->
                when (result) {
                    is ResultState.Success -> CheckoutResult.Success(result.data as Int)
                    is ResultState.Error, ResultState.Loading -> CheckoutResult.Failure
                }
            }
            .flowOn(ioDispatcher)
            .onEach { checkoutResult -> onCheckoutResult(checkoutResult) }
            .launchIn(viewModelScope.coroutineScope)
    }

    /**
     * True only when nothing is processing and an order exists. For example, processing false with
     * a non-null order gives true, and processing true gives false. Eager sharing starts
     * collecting at once and holds false until both sources have emitted.
     */
    override fun createStateFlow(): StateFlow<Boolean> =
        combine(
            stateFlow,
            paymentRepository.orderInfo.state.mapLatest { it != null }
        ) { isProcessing, hasOrder -> !isProcessing && hasOrder }.stateIn(
            scope = viewModelScope.coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )
}
