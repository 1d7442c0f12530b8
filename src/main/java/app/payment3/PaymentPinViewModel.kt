/*
 * Runs the PIN payment screen: each event type read from `input` is filtered out and turned into a
 * call on the injected `PaymentPinLogic` or into a navigation action, and every collector is
 * launched in the view model's coroutine scope. Fetch and verify calls go through `processInput`
 * and `observeOnce` on `ioRepository`, and their errors go to `handleError`. The logic's flows
 * hold the shared state: `cashierLaunchStatusFlow` and `verifyResultFlow` decide what a
 * `CheckoutState` event does, and the overridden properties hand logic flows to the view.
 */
package app.payment3

import app.errors.handleError
import app.imaging.coroutineScope
import app.imaging.throttleFirst
import app.payment.PaymentAttemptState
import app.payment.PaymentPinLogic
import app.payment.model.PaymentMethodStatus
import app.payment.model.PaymentMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class PaymentPinViewModel : VerifyPaymentViewModelBase() {
    /**
     * Koin resolves this on first access, and the init block reads it, so a missing definition
     * fails while the view model is being built.
     */
    val model: PaymentPinLogic by inject()

    init {
        // `onEach` runs upstream of the block, so the cashier state is set from the request's type
        // before `fetchPinStatus` runs.
        processInput(
            input.filterIsInstance<FetchRequest>()
                .onEach { (type) -> model.updateCashierState(type) },
            "Fetch",
            { handleError(it) },
        ) {
            model.fetchPinStatus()
        }.flowOn(ioRepository).launchIn(viewModelScope.coroutineScope)

        // Collected only for its side effects; its values go nowhere.
        model.effectFlow.launchIn(viewModelScope.coroutineScope)

        input.filterIsInstance<PinInput>()
            .onEach { (pin) -> model.pinFlow.value = pin }
            .launchIn(viewModelScope.coroutineScope)

        // This event clears any entered PIN by resetting `pinFlow` to null.
        input.filterIsInstance<DeviceTokenLogic>()
            .onEach { model.pinFlow.value = null }
            .launchIn(viewModelScope.coroutineScope)

        // Repeated start events within 500 ms of one that passed are dropped, so a double tap
        // verifies once.
        processInput(
            input.filterIsInstance<FetchStart>().throttleFirst(500L),
            "verifyPinWithBio",
            { handleError(it) },
        ) {
            model.verifyPin()
        }.flowOn(ioRepository).launchIn(viewModelScope.coroutineScope)

        input.filterIsInstance<CheckoutState>()
            .throttleFirst(500L).onEach {
                // Active or null does nothing here; the two `CheckoutState` collectors below
                // handle Active.
                when (model.cashierLaunchStatusFlow.value) {
                    PaymentMethodStatus.Inactive, PaymentMethodStatus.Unknown -> navigate(
                        VerifyAction.VerifyActionRetry
                    )

                    is PaymentMethodStatus.Active, null -> {}
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        // Verify only while active and when there is no attempt yet or the last one failed
        observeOnce(
            input.filterIsInstance<CheckoutState>().throttleFirst(500L)
                .filter { model.cashierLaunchStatusFlow.value is PaymentMethodStatus.Active }
                .filter {
                    model.verifyResultFlow.value == null || model.verifyResultFlow.value is PaymentAttemptState.Failure
                },
            { handleError(it) },
        ) {
            model.verifyPin()
        }.flowOn(ioRepository).launchIn(viewModelScope.coroutineScope)

        // A locked attempt sends the user to retry
        input.filterIsInstance<CheckoutState>().throttleFirst(500L)
            .filter { model.cashierLaunchStatusFlow.value is PaymentMethodStatus.Active }
            .filter { model.verifyResultFlow.value is PaymentAttemptState.Locked }
            .onEach { navigate(VerifyAction.VerifyActionRetry) }
            .launchIn(viewModelScope.coroutineScope)

        // Each emitted attempt state, including Failure and Locked, is forwarded to navigation.
        model.verifyResultFlow
            .onEach { state -> navigate(VerifyAction.VerifyResult(state)) }
            .launchIn(viewModelScope.coroutineScope)

        // The event's contents are ignored; it always selects PIN mode.
        input.filterIsInstance<SwitchMethod>()
            .onEach { model.selectPaymentMode(PaymentMode.PaymentPin) }
            .launchIn(viewModelScope.coroutineScope)

        input.filterIsInstance<BackEvent>()
            .throttleFirst(1000L)
            .onEach { navigate(VerifyAction.VerifyActionStart) }
            .launchIn(viewModelScope.coroutineScope)
    }

    override val state
        get() = model.cashierLaunchStatusFlow

    override val pinInput
        get() = model.pinFlow

    override val progressVisible
        get() = model.biometricEnabledFlow

    /**
     * Declared after init, so this is set up after the collectors above; it collects eagerly and
     * reads false until `isButtonEnabled` emits.
     */
    override val bioAvailable =
        model.isButtonEnabled.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, false)

    override val verifyEnabled
        get() = model.cashierReadyFlow
}
