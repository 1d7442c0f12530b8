/*
 * Declares the contract for the payment PIN screen: the inputs it accepts, the navigation results
 * it produces and the StateFlows a UI observes. Both sealed types are the type arguments of
 * BaseKMMBridgeViewModel, which ties this screen's events and navigation to that bridge.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import app.payment.store.AuthType
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.payment.PaymentPinLaunchStatus
import com.dalnenia.shkmalls.share.logic.payment.PaymentPinVerifyType
import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentPinViewModel: BaseKMMBridgeViewModel<PaymentPinViewModel.PaymentPinInput, PaymentPinViewModel.PaymentPinNavigation>(
) {

    sealed interface PaymentPinNavigation: Navigation {
        object Back : PaymentPinNavigation

        object SetupPaymentPin : PaymentPinNavigation

        /**
         * The status may be null, so receivers must handle a verification result that has no
         * status.
         */
        data class VerifyResult(val status: PaymentVerifyPinStatus?) : PaymentPinNavigation
    }

    sealed interface PaymentPinInput: Event {
        data class Fetch(val type: PaymentPinVerifyType): PaymentPinInput
        data class PinInput(val pin: String?): PaymentPinInput
        data object ClearAll: PaymentPinInput
        data object ClickButton: PaymentPinInput
        data object Back: PaymentPinInput
        data class SwitchMethod(val method: AuthType): PaymentPinInput
        object PayWithBiometric: PaymentPinInput
    }

    /**
     * Subclasses supply these flows. Because pin is nullable, an unset PIN and an empty one can be
     * told apart.
     */
    abstract val pin: StateFlow<String?>
    abstract val isVerifyEnable: StateFlow<Boolean>

    abstract val isForcePin: StateFlow<Boolean>

    abstract val isEnableBiometric: StateFlow<Boolean>


    abstract val launchStatus: StateFlow<PaymentPinLaunchStatus?>

}
