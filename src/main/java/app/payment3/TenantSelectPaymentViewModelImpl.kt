/*
 * Serves a payment screen by forwarding navigation, card list, card options and selection state to
 * a core payment view model fetched on first use. Its own input events are split by type into
 * separate pipelines in init, each throttled or debounced and launched in scope. Error, check-out
 * and back events become navigation actions, a selection event sets the core's selected card, and
 * an expiry event restarts the core's countdown. onCleared clears the core view model as well.
 */
package app.payment3

import app.error.handleError
import app.payment.PaymentMethod2
import app.payment.core.CountDownCoroutine
import app.payment.core.PaymentViewModel as CorePaymentViewModel
import app.util.throttleWithTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.get

class TenantSelectPaymentViewModelImpl : PaymentViewModel() {
    /**
     * Resolved from Koin on first access; the synchronized lazy ensures a single instance even if
     * several pipelines touch it at once.
     */
    val paymentViewModel: CorePaymentViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CorePaymentViewModel>()
    }

    override val navigation
        get() = paymentViewModel.navigation

    override val cardList
        get() = paymentViewModel.cardList

    override val cardOptions
        get() = paymentViewModel.cardOptions

    override val selectedCard: StateFlow<PaymentMethod2?>
        get() = paymentViewModel.selectedCard

    /**
     * Emits true while a card is selected, starting from false before the first value arrives.
     */
    override val canAddCard
        get() = selectedCard.map { it!=null }.stateIn(scope = scope, SharingStarted.Eagerly, false)

    init {
        inputEvents.filterIsInstance<ErrorEvent>().throttleWithTimeout(500)
            .onEach {
                navigate(PaymentViewAction.AddCard)
            }
            .launchIn(scope)

        onEachCatching(
            inputEvents.filterIsInstance<FetchExpiry>().throttleWithTimeout(1000),
            "fetchPayments",
            { handleError(it) },
            {
                it.expiryTime.let { endTime ->
                    val core = paymentViewModel
                    // Restart the countdown for the new expiry time
                    core.countdownJob?.cancel()
                    // This job runs in its own Main scope, not in this view model's scope, and the
                    // previous job is cancelled first so a new expiry time replaces the old
                    // countdown.
                    core.countdownJob = CoroutineScope(Dispatchers.Main).launch {
                        CountDownCoroutine(
                            endTime,
                            core
                        )
                    }
                    paymentViewModel.awaitCountdown()
                }
            }
        ).flowOn(dispatcher).launchIn(scope)

        // With debounce, rapid taps within 100 ms apply only the last chosen method.
        inputEvents.filterIsInstance<SelectPaymentMethod>().debounce(100)
            .onEach {
                // Each SelectPaymentMethod event replaces the currently selected method.
                paymentViewModel.selectedCard.value = it.method
            }
            .launchIn(scope)

        // The empty transform leaves the event unchanged; failures are routed to handleError.
        mapCatching(
            inputEvents.filterIsInstance<CheckOut>().throttleWithTimeout(1000),
            { handleError(it) },
            { }
        ).onEach {
            navigate(PaymentViewAction.Confirm)
        }.flowOn(dispatcher).launchIn(scope)

        inputEvents.filterIsInstance<BackEvent>().throttleWithTimeout(1000)
            .onEach {
                navigate(PaymentViewAction.Back)
            }
            .launchIn(scope)
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the shared core after the base cleanup.
        paymentViewModel.clear()
    }
}
