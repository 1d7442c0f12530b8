/*
 * Connects an OTP entry screen to PaymentPinOTPLogic by exposing the logic's state flows as
 * read-only properties and starting collector jobs in viewModelScope when the view model is built.
 * Input events are routed by type: digit input replaces the logic's current OTP, clear-all resets
 * it, and resend runs with the secondary button in a loading state. Verification, in turn, is
 * driven by the current OTP flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment.setup

import com.dalnenia.shkmalls.share.data.payment.OTPError
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinOTPLogic
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinOTPViewModelImpl : PaymentPinOTPViewModel() {

    private val logic: PaymentPinOTPLogic by inject()

    override val otpCountTime: StateFlow<String>
        get() = logic._countDownTime
    /**
     * The countdown is collected on ioDispatcher from construction onward, and otpCountTime only
     * reads the state it produces.
     */
    private val countTimeJob = logic.countDownJob
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    override val otpError: StateFlow<OTPError?>
        get() = logic._otpError
    private val errorJob = logic.clearOTPJob
        .launchIn(viewModelScope.coroutineScope)

    val resendOTPJob = inputEvents
        .filterIsInstance<PaymentPinOTPInput.ResendOTP>()
        .throttleFirst(1000)
        .loadingSecondaryButtonScope(
            doCatch = { emit(it) },
            action = { logic.resendOTP() }
        )
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    val otpInputJob = inputEvents
        .filterIsInstance<PaymentPinOTPInput.OTPInput>()
        .buffer()
        .buffer(Channel.CONFLATED)
        .onEach {
            // The conflated buffer keeps only the newest OTPInput when the collector lags. Each
            // event replaces the whole OTP value rather than appending a digit.
            logic._currentOTP.value = it.numberValue
        }
        .launchIn(viewModelScope.coroutineScope)

    val clearOTPJob = inputEvents
        .filterIsInstance<PaymentPinOTPInput.OTPClearAll>()
        .onEach {
            logic.clearAllOTP()
        }
        .launchIn(viewModelScope.coroutineScope)

    // Verification starts only once a complete 4-digit OTP has been entered
    val verifyOTPJob = logic._currentOTP
        .filter { it != null && it.length == 4 }
        .loadingPrimaryButtonScope(
            { emit(it) },
            { logic.verifyOTP() }
        )
        .flowOn(ioDispatcher)
        .onEach {
            // The Boolean comes from logic.verifyOTP(). A false result keeps the user on this
            // screen.
            if (it) {
                navigate(PaymentPinOTPNavigation.VerifySuccess)
            }
        }
        .launchIn(viewModelScope.coroutineScope)

    override val otpMobileData: UserMobileDataDisplayable?
        get() = logic.userMobileData

    override val currentOTP: StateFlow<String?>
        get() = logic._currentOTP

    override val isButtonEnable: StateFlow<Boolean>
        get() = logic._isVerifyEnable
    /**
     * Unlike the countdown, this job and the one below run in viewModelScope's own context, with
     * no flowOn.
     */
    private val buttonStateJob = logic.buttonStatusJob
        .launchIn(viewModelScope.coroutineScope)

    private val loadingJob = logic.clearErrorJob
        .launchIn(viewModelScope.coroutineScope)

}
