/*
 * Separates PIN verification for an order, with its biometric flags, from biometric-only
 * verification.
 */
package com.dalnenia.shkmalls.share.logic.payment

sealed class PaymentPinVerifyType {
    data class Payment(
        val orderId: String,
        val isBiometricSupported: Boolean,
        val isBiometricAuthenticated: Boolean
    ) : PaymentPinVerifyType()
    object Biometric : PaymentPinVerifyType()
}
