/*
 * Declares the contract for an OTP entry screen. OTPInput, ResendOTP and OTPClearAll events go in,
 * and VerifySuccess is the only navigation out. The screen reads the error, entered code, button
 * state and countdown text from state flows.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment.setup

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.payment.OTPError
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentPinOTPViewModel: BaseKMMBridgeViewModel<PaymentPinOTPViewModel.PaymentPinOTPInput, PaymentPinOTPViewModel.PaymentPinOTPNavigation>() {

    sealed interface PaymentPinOTPNavigation: Navigation {
        data object VerifySuccess : PaymentPinOTPNavigation
    }

    sealed interface PaymentPinOTPInput: Event {
        /**
         * numberValue is a String, so leading zeros in the code stay as typed.
         */
        data class OTPInput(val numberValue: String) : PaymentPinOTPInput
        data object ResendOTP : PaymentPinOTPInput
        data object OTPClearAll : PaymentPinOTPInput
    }

    abstract val otpError: StateFlow<OTPError?>
    /**
     * This is a plain value, not a StateFlow, so the screen gets no change notifications for it.
     */
    abstract val otpMobileData: UserMobileDataDisplayable?
    abstract val isButtonEnable: StateFlow<Boolean>
    abstract val currentOTP: StateFlow<String?>
    abstract val otpCountTime: StateFlow<String>

}
