/*
 * Connects a payment preference screen to an injected PaymentPreferenceLogic. Its state properties
 * read the logic's flows, and init starts one collector per intent type in the scope taken from
 * scopeHolder. PIN status requests forward the biometric flag into pinStatusChannel, preference
 * switches save the chosen mode and update selectedMethod, and back taps navigate to ClickBack.
 * Choosing Biometric before it is enabled emits on refreshChannel, whose collector navigates to
 * ClickSave.
 */
package app.fenlatro

import app.bridge.handleBridgeError
import app.fenlatro.PaymentPreferenceViewModel.Navigation.ClickBack
import app.fenlatro.PaymentPreferenceViewModel.Navigation.ClickSave
import app.imaging.extractScope
import app.imaging.throttle
import app.payment.model.PaymentMode
import app.setting.PaymentPreferenceLogic
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class SettingPaymentPreferenceViewModelImpl : PaymentPreferenceViewModel() {
    /**
     * Koin's inject is lazy, so the logic is resolved on first access through pinRepository.
     */
    private val viewModel by inject<PaymentPreferenceLogic>()
    val pinRepository: PaymentPreferenceLogic get() = viewModel

    override val paymentPreferenceState: StateFlow<CheckoutState> get() = pinRepository.firstStep
    override val paymentPreferenceEntities: StateFlow<List<PaymentPreferenceEntity>> get() = pinRepository.options
    override val paymentMethods: StateFlow<PaymentMode> get() = pinRepository.selectedMethod

    init {
        // Errors go to handleBridgeError, and refreshPinStatus is passed as the last callback;
        // flowOn runs the emit and these callbacks on ioScopeUseCase.
        val statusFlow =
            intents.filterIsInstance<FetchPaymentPinStatus>().onEach {
                pinRepository.pinStatusChannel.emit(it.isBiometricAuthenticated)
            }.withGlobalTryCatch(
                "fetchPaymentPinStatus",
                { handleBridgeError(it) },
                { pinRepository.refreshPinStatus() },
            )
                .flowOn(ioScopeUseCase)
        statusFlow.launchIn(scopeHolder.extractScope())

        val methodFlow = intents.filterIsInstance<SwitchPaymentPreference>()
            .onEach {
                it.apply {
                    when (method) {
                        PaymentMode.PaymentPin -> {
                            pinRepository.settings.setPaymentMode(PaymentMode.PaymentPin)
                            // The mode is saved before selectedMethod changes, so paymentMethods
                            // observers only see a mode that was already written to settings.
                            pinRepository.selectedMethod.value = it.method
                        }

                        // Biometric can only be selected once it is enabled; otherwise ask for the PIN first
                        PaymentMode.Biometric ->
                            if (pinRepository.settings.isBiometricEnabled()) {
                                pinRepository.settings.setPaymentMode(PaymentMode.Biometric)
                                pinRepository.selectedMethod.value = it.method
                            } else pinRepository.refreshChannel.emit(true)
                    }
                }
            }
        methodFlow.launchIn(scopeHolder.extractScope())

        // Throttled over 1000 ms so that a burst of taps leads to fewer ClickBack navigations.
        val clickBack = intents.filterIsInstance<ClickPaymentPreference>()
            .throttle(1000L)
            .onEach {
                navigate(ClickBack)
            }
        clickBack.launchIn(scopeHolder.extractScope())

        // Every emission navigates, whatever its Boolean value.
        val gotToVerifyPin = pinRepository.refreshChannel.onEach {
            navigate(ClickSave)
        }
        gotToVerifyPin.launchIn(scopeHolder.extractScope())

        val status = pinRepository.statusFlow
        // Collected with no handler, so any side effects built into statusFlow run while the scope
        // is active.
        status.launchIn(scopeHolder.extractScope())
    }
}
