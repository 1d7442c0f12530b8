/*
 * Connects a PIN-setup OTP screen's view-model contract to an injected PaymentPinOtpLogic. Exposed
 * state is read straight from the logic, and init launches the logic's jobs and the screen's
 * input-event streams in viewModelScope. Input events are split by type into resend, digit-entry
 * and clear handlers. Typed digits are written into logic.otp, and a 4-character value starts
 * verification, with navigation on success.
 */
package app.payment.pinsetup

import app.payment.pin.PaymentPinOtpLogic
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinOtpViewModelImpl : VerifyViewModel() {

    val logic: PaymentPinOtpLogic by inject()

    /**
     * Each getter reads the logic on every access, so the logic stays the single owner of this
     * state.
     */
    override val number: StateFlow<String> get() = logic.otp
    override val verifyState get() = logic.countDownText
    override val result get() = logic.status
    override val validator get() = logic.userMobileData()
    override val isVerifying: StateFlow<Boolean> get() = logic.otpValid

    init {
        logic.countDownJob.flowOn(dispatcher()).launchIn(viewModelScope.coroutineScope)
        logic.otpJob.launchIn(viewModelScope.coroutineScope)
        // flatMapLatest cancels an unfinished resend when a newer event arrives. The catch sits on
        // the inner flow, so one failed resend does not end the resend stream.
        inputEvents.filterIsInstance<ResendEvent>().throttle(1000L).flatMapLatest {
            flow { logic.resendOtp() }.catch { handleBridgeError(it) }
        }.flowOn(dispatcher()).launchIn(viewModelScope.coroutineScope)

        // conflate keeps only the newest typed value if writes to logic.otp fall behind.
        inputEvents.filterIsInstance<OtpInput>()
            .buffer().conflate()
            .onEach { logic.otp.value = it.numberValue }.launchIn(viewModelScope.coroutineScope)
        inputEvents.filterIsInstance<ClearOtpEvent>().onEach {
            logic.clearOtpState()
        }.launchIn(viewModelScope.coroutineScope)
        // Verify as soon as a full 4-digit OTP has been entered
        logic.otp.filter { it.length == 4 }.observeOnce(
            { handleBridgeError(it) },
            { logic.verifyOtp() },
        ).flowOn(dispatcher()).onEach { verified ->
            if (verified) navigate(VerifyAction.VerifySuccess)
        }.launchIn(viewModelScope.coroutineScope)
        logic.clearOtpJob.launchIn(viewModelScope.coroutineScope)
        logic.clearErrorJob.launchIn(viewModelScope.coroutineScope)
    }
}
