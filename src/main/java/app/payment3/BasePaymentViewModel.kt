/*
 * Turns payment screen events into repository calls, navigation requests, error messages and
 * progress states. Callers push a PaymentEvent through createInput; the init block splits
 * inputChannel by event subtype into separate collectors, all launched in the scope taken from
 * scopeHolder. The collectors report through resultState (Exit while work runs, Home after),
 * cardErrorChannel and navigationChannel. The repository's card, WeChat and combined flows are
 * held as eagerly started StateFlows so their latest values can be read synchronously.
 */
package app.payment3

import app.soldato.BankCard
import app.message.ErrorMessage
import app.payment.BasePaymentLogic
import app.ui.layout.mapThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

abstract class BasePaymentViewModel : PaymentCardViewModel() {
    /**
     * Resolved once on first use; SYNCHRONIZED keeps concurrent first calls from creating two
     * instances.
     */
    private val repositoryLazy: BasePaymentLogic by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = if (this is Fg.b_2) {
            this.a()
        } else {
            Fg.a_2.a_3.a().c.d
        }
        scope.c(null, null, BasePaymentLogic::class) as BasePaymentLogic
    }
    fun getRepository(): BasePaymentLogic = repositoryLazy

    /**
     * With replay = 1 the latest event stays cached, so a collector that subscribes after an emit
     * still receives it.
     */
    val inputChannel: MutableSharedFlow<PaymentEvent> = MutableSharedFlow(replay = 1)

    fun createInput(input: PaymentEvent) {
        // Emitting inside a launched coroutine lets non-suspending callers send events, even when
        // emit has to wait for slow collectors.
        extractScope(scopeHolder).launch(launchContext()) {
            inputChannel.emit(input)
        }
    }

    val navigationChannel = MutableSharedFlow<PaymentSelection>()
    fun navigate(request: PaymentSelection) {
        extractScope(scopeHolder).launch(launchContext()) {
            navigationChannel.emit(request)
        }
    }

    val cardErrorChannel = MutableSharedFlow<ErrorMessage>()
    val resultState = MutableStateFlow<PaymentNavigation?>(null)

    /**
     * Eagerly started with null as the initial value, so paymentCardState.value may be null until
     * the repository emits a card.
     */
    val paymentCardState: StateFlow<BankCard?> = getRepository().getPaymentState().defaultCard.stateIn(extractScope(scopeHolder), SharingStarted.Eagerly, null)
    val wechatPayEnabledState: StateFlow<Boolean> = getRepository().selectWeChatFlow.stateIn(extractScope(scopeHolder), SharingStarted.Eagerly, false)
    val combinedState: StateFlow<Boolean> = getRepository().combinedFlow.stateIn(extractScope(scopeHolder), SharingStarted.Eagerly, false)

    fun <T : Any> Flow<T>.catchErrors(): Flow<T> {
        return catch(PaymentFlowCatchErrorHandler<T>(this@BasePaymentViewModel))
    }

    init {
        inputChannel.filterIsInstance<PaymentEvent.SelectDefaultCard>()
            .onEach { resultState.emit(PaymentNavigation.Exit) }
            .map { getRepository().selectPaymentMethod(0) }
            .onEach { resultState.emit(PaymentNavigation.Home) }
            .catch<Unit> { 
                cardErrorChannel.emit(mapThrowable(it, "setDefaultCard", viewModelName, logger))
            }
            .flowOn(flowContext())
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<PaymentEvent.Retry>()
            .onEach { resultState.emit(PaymentNavigation.Exit) }
            .transformLatest {
                emitAll(
                    flow {
                        getRepository().awaitSelectedMethod()
                        emit(Unit)
                    }.catch {
                        cardErrorChannel.emit(mapThrowable(it, "setDefaultCard", viewModelName, logger))
                    }.onCompletion {
                        resultState.emit(PaymentNavigation.Home)
                    }
                )
            }
            .flowOn(flowContext())
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<PaymentEvent.Init>()
            .onEach { resultState.emit(PaymentNavigation.Exit) }
            .map {
                try {
                    getRepository().markWeChatSelected()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    cardErrorChannel.emit(mapThrowable(e, "markWeChatSelected", viewModelName, logger))
                }
            }
            .onEach { resultState.emit(PaymentNavigation.Home) }
            .flowOn(flowContext())
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<PaymentEvent.Submit>()
            .onEach { navigationChannel.emit(PaymentSelection.Load) }
            .launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<PaymentEvent.Cancel>()
            .debounce(1000L)
            .onEach {
                val isCancelAble: Boolean = true
                if (!isCancelAble) {
                    navigationChannel.emit(PaymentSelection.Reset)
                }
            }.launchIn(extractScope(scopeHolder))

        inputChannel.filterIsInstance<PaymentEvent.ClickSelectPaymentMethod>()
            .debounce(1000L)
            .onEach {
                getRepository().getPaymentState().wechatEnabled.emit(it.isWeChatPaymentEnabled)
                // The card id is null when no default card has arrived yet.
                navigationChannel.emit(PaymentSelection.SelectCardById(paymentCardState.value?.let { card -> card.cardId }))
            }.launchIn(extractScope(scopeHolder))
    }
}
