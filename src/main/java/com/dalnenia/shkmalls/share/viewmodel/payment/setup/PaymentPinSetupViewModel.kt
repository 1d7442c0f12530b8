/*
 * Declares the contract for entering a payment PIN. The screen sends PinInput and PinClearAll
 * while typing and PinSetup to submit. It reads currentPin, isButtonEnable and setupError, and
 * Success is the only navigation out.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment.setup

import app.payment.store.SetupErrorState
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentPinSetupViewModel: BaseKMMBridgeViewModel<PaymentPinSetupViewModel.PaymentPinSetupEvent, PaymentPinSetupViewModel.PaymentPinSetupNavigation>() {

    sealed interface PaymentPinSetupNavigation: Navigation {
        object Success : PaymentPinSetupNavigation
    }

    sealed interface PaymentPinSetupEvent: Event {
        data object PinClearAll : PaymentPinSetupEvent
        data class PinInput(val pinValue: String) : PaymentPinSetupEvent
        data object PinSetup : PaymentPinSetupEvent
    }

    abstract val isButtonEnable: StateFlow<Boolean>
    abstract val currentPin: StateFlow<String?>
    /**
     * The error type comes from app.payment.store, so this flow passes that layer's state straight
     * to the screen.
     */
    abstract val setupError: StateFlow<SetupErrorState?>

}
