package otp

/**
 * Why the payment PIN OTP could not be sent from the turnstile step
 * (PaymentPinTurnstileLogic emits it, PaymentPinTurnstileScreen shows an alert for each).
 */
enum class OtpSendError {
    TurnstileTokenError,
    OTPUpToLimit,
}
