/*
 * Drives the result step of payment PIN setup by reacting to events on the shared bus and choosing
 * where to navigate. One event saves the pending PIN, switches the payment preference to
 * biometric, may enable biometrics and then goes to the success screen. Another event stores
 * device support as a PaymentPreferenceStatus in the shared view model's state. A third, debounced
 * event reads that state to choose between the verify and success screens.
 */
package app.payment.pinsetup

import app.fenlatro.PaymentPreferenceStatus
import app.error.handleBridgeError
import app.payment.model.PaymentMode
import app.payment.pin.PaymentPinViewModel
import app.payment.repository.PaymentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinSetupResultViewModelImpl : BiometricVerifyViewModel() {

    private val viewModel: PaymentPinViewModel by inject()

    init {
        runAction(bus.filterIsInstance<FetchRewardDetailContinuation>(), "enableBiometric", { handleBridgeError(it) }) {
            // The PIN is saved and the preference switched only when a pending PIN exists, and a
            // null pinSetup skips both.
            viewModel.pinSetup.value?.let {
                viewModel.repository.value.savePaymentPin(it)
                viewModel.repository.value.setPaymentPreference(PaymentMode.Biometric)
            }

            // Only an Enabled status with isActive false triggers enableBiometric, while Disabled
            // or null leaves it untouched.
            if (viewModel.state.value.let { it is PaymentPreferenceStatus.Enabled && !it.isActive })
                viewModel.repository.value.enableBiometric()

        }
            .onEach { navigate(BiometricSuccess) }
            .flowOn(dispatcher)
            .launchIn(CoroutineScope(scopeContext))

        bus.filterIsInstance<RedeemCampaignContinuation>()
            .onEach { navigate(BiometricSuccess) }
            .launchIn(CoroutineScope(scopeContext))

        bus.filterIsInstance<MarkerViewUpdater>()
            .debounce(1000L)
            .onEach {
                // The one-second debounce means only the last of a quick burst of events acts, and
                // a stored biometric preference skips the status check.
                if (viewModel.repository.value.getPaymentPreference() == PaymentMode.Biometric) {
                    navigate(BiometricSuccess)
                } else {
                    when (val status = viewModel.state.value) {
                        is PaymentPreferenceStatus.Enabled -> navigate(BiometricVerify(status))
                        // A null state, such as before any ApiErrorType event has set it, is
                        // treated like Disabled.
                        PaymentPreferenceStatus.Disabled, null -> navigate(BiometricSuccess)
                    }
                }
            }
            .launchIn(CoroutineScope(scopeContext))


        bus.filterIsInstance<ApiErrorType>()
            .debounce(1000L)
            .onEach {
                viewModel.state.value = if (it.isSupported)
                    // Enabled carries true only when the device is enrolled and a token exists for
                    // the current member, so enrolled without a token gives Enabled(false).
                    PaymentPreferenceStatus.Enabled(it.isEnrolled && PaymentRepository.hasTokenFor(viewModel.repository.value.getMemberInfo().getId()))
                else
                    PaymentPreferenceStatus.Disabled
            }
            .launchIn(CoroutineScope(scopeContext))
    }
}
