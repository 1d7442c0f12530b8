/*
 * Turns screen input events into card, WeChat Pay and navigation actions backed by an injected
 * BasePaymentLogic. Each event goes through createInput into a replaying shared flow. One
 * collector per event type, started when the model is built, picks out its own kind. Card and
 * WeChat updates run on the io dispatcher between LoadingShow and LoadingDismiss in the shared
 * loading state, and card failures become Output.Error values on the error flow. Navigation events
 * go out on a flow with no replay, so any emitted while nothing collects them are dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.BasePaymentLogic
import analytics.toOutputError
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.koin.core.component.inject

abstract class BasePaymentViewModelImpl : BasePaymentViewModel() {

    private val logic: BasePaymentLogic by inject()

    /**
     * With replay = 1 the latest event is kept, so a collector that subscribes after an emit still
     * receives it, and each new event replaces the kept one.
     */
    protected val inputFlow = MutableSharedFlow<BasePaymentInput>(replay = 1)
    private val navigationFlow = MutableSharedFlow<BasePaymentNavigation>()
    protected val errorFlow = MutableSharedFlow<Output.Error>()

    /**
     * Stays null until the first loading event; as a StateFlow it drops a repeat of the value it
     * already holds.
     */
    protected val _loadingState = MutableStateFlow<BasePaymentLoading?>(null)

    /**
     * WhileSubscribed tracks the logic's card only while something collects it; otherwise value
     * keeps the last card seen, or the initial null.
     */
    private val _selectedCard = logic.getPaymentState().selectedCard
        .stateIn(scopeHolder, SharingStarted.WhileSubscribed(), null)

    val selectedCard
        get() = _selectedCard

    val isSelectWeChat = logic.isSelectWeChat
        .stateIn(scopeHolder, SharingStarted.WhileSubscribed(), false)

    val loading = logic.isReadyToConfirm
        .stateIn(scopeHolder, SharingStarted.WhileSubscribed(), false)

    /**
     * With flatMapLatest, a new SelectCard cancels an update still in flight. On failure the inner
     * catch dismisses loading and emits nothing, so the outer dismiss runs only after a successful
     * update.
     */
    private val _selectedCardJob = inputFlow.filterIsInstance<BasePaymentInput.SelectCard>()
        .onEach { _loadingState.emit(BasePaymentLoading.LoadingShow) }
        .flatMapLatest {
            flow { emit(logic.updateSelectedCard(it.id)) }
                .catch { e ->
                    _loadingState.emit(BasePaymentLoading.LoadingDismiss)
                    errorFlow.emit(e.toOutputError("setDefaultCard", screenName, errorMapper))
                }
        }
        .onEach { _loadingState.emit(BasePaymentLoading.LoadingDismiss) }
        .catch { errorFlow.emit(it.toOutputError("setDefaultCard", screenName, errorMapper)) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    // Listens from the model's making (the parking payment asks for the card in its init, and the screen's next input
    // would displace it from the replay before a listener on io came); the fetch runs on io.
    private val _getDefaultCard = inputFlow.filterIsInstance<BasePaymentInput.FetchDefaultCard>()
        .onEach { _loadingState.emit(BasePaymentLoading.LoadingShow) }
        .flatMapLatest { fetchDefaultCardFlow().flowOn(ioDispatcher) }
        .launchIn(scopeHolder)

    /**
     * With mapLatest, a new selection cancels a pending update, and loading is dismissed only once
     * the update returns.
     */
    private val _selectWeChatPayJob = inputFlow.filterIsInstance<BasePaymentInput.SelectWeChatPay>()
        .onEach { _loadingState.emit(BasePaymentLoading.LoadingShow) }
        .mapLatest { logic.updateSelectWeChatPay() }
        .onEach { _loadingState.emit(BasePaymentLoading.LoadingDismiss) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val backJob = inputFlow.filterIsInstance<BasePaymentInput.Back>()
        .onEach { navigationFlow.emit(BasePaymentNavigation.Back) }
        .launchIn(scopeHolder)

    private val clickConfirmPaymentJob =
        inputFlow.filterIsInstance<BasePaymentInput.ClickConfirmPayment>()
            .throttleFirst(1000)
            .onEach {
                // The pre-confirm check always reports the click as handled, so no navigation is sent
                val isHandled = true
                if (!isHandled) {
                    navigationFlow.emit(BasePaymentNavigation.ConfirmPayment)
                }
            }
            .launchIn(scopeHolder)

    private val clickSelectPaymentMethodJob =
        inputFlow.filterIsInstance<BasePaymentInput.ClickSelectPaymentMethod>()
            .throttleFirst(1000)
            .onEach {
                // The WeChat flag is written to the shared payment state before the navigation
                // event is emitted.
                logic.getPaymentState().isEnableWeChatPayment.emit(it.isEnableWeChatPayment)
                // Null when no card is selected, or when selectedCard has never been collected and
                // still holds its initial null.
                navigationFlow.emit(BasePaymentNavigation.SelectPaymentMethod(_selectedCard.value?.id?.toInt()))
            }
            .launchIn(scopeHolder)

    val navigation: SharedFlow<BasePaymentNavigation>
        get() = navigationFlow

    val error: SharedFlow<Output.Error>
        get() = errorFlow

    val loadingFlow: StateFlow<BasePaymentLoading?>
        get() = _loadingState

    final override fun createInput(input: Input.Event) {
        // This cast throws for any other Input.Event before anything is launched.
        input as BasePaymentInput
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    final override fun navigate(request: Input.Navigation) {
        request as BasePaymentNavigation
        scopeHolder.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    // Sets the default card as the selected one; an error goes to errorFlow, and loading is dismissed either way.
    private fun fetchDefaultCardFlow(): Flow<Unit> = flow { logic.setDefaultCard(); emit(Unit) }
        .catch { errorFlow.emit(it.toOutputError("setDefaultCard", screenName, errorMapper)) }
        .onCompletion { _loadingState.emit(BasePaymentLoading.LoadingDismiss) }

    /**
     * On a throw this dismisses loading and ends the flow, without emitting to errorFlow.
     */
    fun <T> paymentFlowCatchError(flow: Flow<T>): Flow<T> =
        flow.catch { _loadingState.emit(BasePaymentLoading.LoadingDismiss) }

    // Any throw in the payment flow is reported to errorFlow.
    protected fun <T> Flow<T>.catchPaymentError(): Flow<T> =
        catch { errorFlow.emit(it.toOutputError("unknown exception throw in payment", screenName, errorMapper)) }

    /**
     * onCompletion runs on success, failure and cancellation, so loading is dismissed in all three
     * cases.
     */
    protected fun <T> Flow<T>.paymentFlowLoading(): Flow<T> =
        onStart { _loadingState.emit(BasePaymentLoading.LoadingShow) }.onCompletion { _loadingState.emit(BasePaymentLoading.LoadingDismiss) }
}
