/*
 * Holds confirmation input; both fields start null, and biometric availability stays mutable.
 */
package app.payment.store

data class ConfirmPaymentDataStore(
    val passwordInput: String? = null,
    var isNativeBiometricAvailable: Boolean? = null,
)
