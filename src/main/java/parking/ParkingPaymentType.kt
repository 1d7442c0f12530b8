package parking

/**
 * Whether a parking payment result comes from paying the fee or from checking out; the payment
 * routes pass it as a serializable argument and the success screen reports it.
 */
enum class ParkingPaymentType {
    Payment,
    CheckOut,
}
