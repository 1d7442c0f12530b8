package app.payment.store

/**
 * How the member confirms a payment.
 */
enum class AuthType {
    Biometric, PaymentPin, AMS
}
