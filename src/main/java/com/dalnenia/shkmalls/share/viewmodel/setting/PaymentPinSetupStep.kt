package com.dalnenia.shkmalls.share.viewmodel.setting

/**
 * What the member must do before the biometric payment preference can be chosen.
 */
sealed class PaymentPinSetupStep {
    object SetupPaymentPinFirst : PaymentPinSetupStep()
    object AllowBiometricFirst : PaymentPinSetupStep()
    object VerifyPaymentPinFirst : PaymentPinSetupStep()
}
