package analytics

/**
 * How a parking payment was confirmed, as the payment success event reports it: by payment PIN,
 * by biometrics, or not at all.
 */
enum class PaymentConfirmMethod {
    Pw,
    Biometric,
    Null,
}
