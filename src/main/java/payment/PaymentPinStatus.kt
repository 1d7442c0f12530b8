package payment

/**
 * State of the member's payment PIN.
 */
enum class PaymentPinStatus {
    ACTIVE,
    LOCKED,
    NOT_SET,
}
