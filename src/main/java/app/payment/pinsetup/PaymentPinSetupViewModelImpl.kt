/*
 * Connects PIN-setup UI events to an injected PaymentPinSetupLogic and exposes that logic's pin,
 * status and validity flows to the view. The init block splits the shared inputEvents stream by
 * event type: typed input updates the pin, submits run setup, and clear events reset inputs. All
 * collectors run in extractScope.
 */
package app.payment.pinsetup

import app.payment.error.handlePinError
import app.payment.model.PaymentMode
import app.payment.model.PinStatus
import app.payment.pin.PaymentPinSetupLogic
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinSetupViewModelImpl : PinViewModel() {
    val viewModel: PaymentPinSetupLogic by inject()

    override val pinValue: StateFlow<String>
        get() = viewModel.pinInput
    override val pinStatus: StateFlow<PinStatus>
        get() = viewModel.errorState
    override val pinValid: StateFlow<Boolean>
        get() = viewModel.isValid

    init {

        // Input handler
        inputEvents
            .filterIsInstance<PinEvent.PinInput>()
            .buffer()
            .conflate()
            .onEach {
                // Because of conflate, a slow collector skips intermediate values and writes only
                // the latest pin.
                viewModel.pinInput.value = it.pinValue
            }
            .launchIn(extractScope())

        // Handle view model flows
        viewModel.formState.launchIn(extractScope())
        viewModel.clearPinJob.launchIn(extractScope())
        viewModel.clearErrorJob.launchIn(extractScope())

        // Debounce passes a submit only after 1000 ms without another, so two taps 300 ms apart
        // cause one setupPin call. flowOn runs the setup upstream on ioDispatcher.
        inputEvents
            .filterIsInstance<PinEvent.PinSubmitEvent>()
            .debounce(1000)
            .observeSetup({ error -> handlePinError(error) }) { viewModel.setupPin() }
            .flowOn(ioDispatcher)
            .onEach { success ->
                if (success) {
                    viewModel.pinInput.value?.let { pin ->
                        viewModel.getPaymentScope().pinSetup = pin
                        // The pin is kept in the payment scope in every case, but it is saved to
                        // settings only when PIN payment is enabled.
                        if (viewModel.paymentSettings.isPaymentPinEnabled()) {
                            viewModel.paymentSettings.savePaymentPin(pin)
                        }
                        // Fall back to PIN payment when no payment mode has been chosen yet
                        when (viewModel.paymentSettings.paymentMode) {
                            null -> viewModel.paymentSettings.paymentMode = PaymentMode.PaymentPin
                            else -> Unit
                        }
                    }
                    // Navigation follows every successful setup, after the pin has been stored.
                    navigate(PinAction.PinSuccess)
                }
            }
            .launchIn(extractScope())

        // Clear events are not debounced, so inputs reset at once.
        inputEvents
            .filterIsInstance<PinEvent.ClearPinsEvent>()
            .onEach { viewModel.clearInputs() }
            .launchIn(extractScope())
    }
}
