/*
 * Holds mutable OTP request state and the chosen PIN, all initially null.
 */
package app.payment.store

data class PaymentPinSetupDataStore(
    var otpRequestId: String? = null,
    var otpExpiredTime: Long? = null,
    var paymentPin: String? = null,
)
