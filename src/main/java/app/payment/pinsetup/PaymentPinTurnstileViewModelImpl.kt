/*
 * Connects the send-OTP screen's events to a PaymentPinTurnstileLogic service and turns its
 * outcomes into navigation actions. The init block starts four collections in the view model's
 * scope. Turnstile tokens are passed to the service, service errors become failure results, and
 * the service's token job runs. Debounced DeviceTokenLogic events request verification. The
 * sending and validity flows come straight from the service, and clearing the view model cancels
 * the service.
 */
package app.payment.pinsetup

import app.payment.pin.PaymentPinTurnstileLogic
import app.share.usermobiledata.UserMobileData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.payment.pinsetup.SendOtpViewModel.SendOtpAction
import app.payment.pinsetup.SendOtpViewModel.SendOtpResult
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class PaymentPinTurnstileViewModelImpl : SendOtpViewModel() {

    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Uses this object's own Koin scope if it is a KoinScopeComponent, otherwise the global
        // root scope, so Koin must be started before service is first read.
        val koinScope = (this as? KoinScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
        koinScope.get<PaymentPinTurnstileLogic>(PaymentPinTurnstileLogic::class, null, null)
    }

    val service: PaymentPinTurnstileLogic get() = serviceLazy.value

    init {
        events.filterIsInstance<TurnstileUpdate>()
            .onEach { service.setTurnstileToken(it.token) }
            .launchIn(getScope())

        service.errorEvents
            .onEach { error ->
                navigate(SendOtpAction.SendOtpResultReceived(SendOtpResult.SendOtpFailure(error)))
            }
            .launchIn(getScope())

        service.tokenJob.launchIn(getScope())

        // Repeated send requests within one second are collapsed into a single verification.
        events.filterIsInstance<DeviceTokenLogic>()
            .debounce(1000L)
            .safeMap({
                // Clears the token on failure, so a later attempt needs a fresh one.
                service.resetTurnstileToken()
                handleBridgeError(it)
            }) { service.requestVerification() }
            .flowOn(backgroundDispatcher())
            .onEach { emission ->
                if (emission == true) {
                    navigate(SendOtpAction.SendOtpResultReceived(SendOtpResult.SendOtpSuccess))
                }
                service.resetTurnstileToken()
            }
            .launchIn(getScope())
    }

    override val isSending: SharedFlow<Boolean>
        get() = service.turnstileEvents

    override fun getOtpValidator(): UserMobileData = service.otpValidator()

    override val isOtpValid: StateFlow<Boolean>
        get() = service.isLoading

    override fun onCleared() {
        super.onCleared()
        // Stops the service's work along with the view model.
        service.cancel()
    }
}
