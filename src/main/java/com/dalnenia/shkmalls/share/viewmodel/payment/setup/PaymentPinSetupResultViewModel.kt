/*
 * Declares the contract for the step after PIN setup. Fetch tells the subclass whether biometrics
 * are supported and whether they are authenticated. ClickConfirm and the two biometric outcome
 * events lead to either Back or BiometricVerify. No state flows are exposed, so the screen
 * responds only through navigation.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment.setup

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.BiometricStatus

abstract class PaymentPinSetupResultViewModel: BaseKMMBridgeViewModel<PaymentPinSetupResultViewModel.PaymentPinSetupResultInput, PaymentPinSetupResultViewModel.PaymentPinSetupResultNavigation>() {

    sealed interface PaymentPinSetupResultNavigation: Navigation {
        object Back: PaymentPinSetupResultNavigation
        /**
         * The payload is typed as BiometricStatus.Enabled, so this target can only carry that one
         * status case.
         */
        data class BiometricVerify(val status: BiometricStatus.Enabled): PaymentPinSetupResultNavigation
    }

    sealed interface PaymentPinSetupResultInput: Event {
        data class Fetch(
            val isBiometricSupported: Boolean,
            val isBiometricAuthenticated: Boolean
        ): PaymentPinSetupResultInput
        object ClickConfirm: PaymentPinSetupResultInput
        object BiometricVerifySuccess: PaymentPinSetupResultInput
        object BiometricVerifyCancel: PaymentPinSetupResultInput
    }

}
