/*
 * Defines the abstract contract for a payment-PIN step: the UI sends a Turnstile token update or a
 * next click as input, observes button state, mobile data and a reset signal, and receives a
 * navigation event carrying the OTP send outcome.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment.setup

import otp.OtpSendError
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentPinTurnstileViewModel : BaseKMMBridgeViewModel<PaymentPinTurnstileViewModel.PaymentPinTurnstileInput, PaymentPinTurnstileViewModel.PaymentPinTurnstileNavigation>() {
    sealed class OperationResult{
        data object Success : OperationResult()

        /**
         * Holds the OtpSendError from a failed send, while Success carries no data.
         */
        data class Failure(val error: OtpSendError) : OperationResult()
    }
    sealed interface PaymentPinTurnstileInput : Input.Event{
        object ClickNext : PaymentPinTurnstileInput
        data class UpdateTurnstile(val token : String) : PaymentPinTurnstileInput
    }
    sealed interface PaymentPinTurnstileNavigation : Input.Navigation {
        data class SendOTPResult(val result: OperationResult) : PaymentPinTurnstileNavigation
    }
    abstract val isButtonEnable: StateFlow<Boolean>
    /**
     * Nullable, so consumers must handle an absent value.
     */
    abstract val userMobileData: UserMobileDataDisplayable?
    abstract val resetTurnstileToken : SharedFlow<Boolean>
}
