/*
 * Connects the payment PIN Turnstile screen to PaymentPinTurnstileLogic. Incoming input events are
 * split by type: UpdateTurnstile tokens go to the logic, and ClickNext starts the OTP send. Errors
 * from the logic become failed SendOTPResult navigations. All pipelines start when the object is
 * built and run in scopeHolder.coroutineScope, while the exposed properties read straight from the
 * logic.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment.setup

import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.payment.setup.PaymentPinTurnstileLogic
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel.OperationResult
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel.PaymentPinTurnstileInput
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel.PaymentPinTurnstileNavigation.SendOTPResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject

class PaymentPinTurnstileViewModelImpl() : PaymentPinTurnstileViewModel() {
    private val logic: PaymentPinTurnstileLogic by inject()

    /**
     * Each UpdateTurnstile event hands its token to the logic, in arrival order.
     */
    private val _updateTurnstileJob: Job =
        inputEvents.filterIsInstance<PaymentPinTurnstileInput.UpdateTurnstile>()
            .onEach { logic.receivedTurnstileToken(it.token) }
            .launchIn(scopeHolder.coroutineScope)

    /**
     * Turnstile errors reach the screen as a Failure navigation, apart from the click pipeline, so
     * they surface even when no click is pending.
     */
    private val _sendOTPErrorJob: Job =
        logic.turnstileErrors
            .onEach { navigate(SendOTPResult(OperationResult.Failure(it))) }
            .launchIn(scopeHolder.coroutineScope)

    /**
     * Launched here so the logic's button-status work runs for the life of this scope.
     */
    private val _buttonStatusJob: Job = logic.buttonStatusJob.launchIn(scopeHolder.coroutineScope)

    /**
     * ClickNext events pass throttleFirst with a 1000 ms window before the send. Sending runs on
     * ioDispatcher, and navigation happens downstream.
     */
    private val _sendOTPJob: Job =
        inputEvents.filterIsInstance<PaymentPinTurnstileInput.ClickNext>()
            .throttleFirst(1000L)
            .loadingPrimaryButtonScope(
                {
                    // The stored token is cleared before the click is passed on to the sendOTP
                    // step.
                    logic.clearTurnstileToken()
                    emit(it)
                },
                { logic.sendOTP() },
            )
            .flowOn(ioDispatcher)
            .onEach {
                // A false result triggers no navigation. In either case the token is cleared again
                // after the send.
                if (it) navigate(SendOTPResult(OperationResult.Success))
                logic.clearTurnstileToken()
            }
            .launchIn(scopeHolder.coroutineScope)

    override val isButtonEnable: StateFlow<Boolean>
        get() = logic.buttonEnabled
    override val resetTurnstileToken: SharedFlow<Boolean>
        get() = logic.turnstileTokenCleared
    override val userMobileData: UserMobileDataDisplayable?
        get() = logic.userMobileData

    override fun onCleared() {
        super.onCleared()
        // The logic's scope is closed after the base class cleanup.
        logic.closeScope()
    }
}
