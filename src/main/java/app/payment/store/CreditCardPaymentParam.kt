package app.payment.store

/**
 * This class is used to pass extra params for credit card payment.
 */
data class CreditCardPaymentParam(
    val deviceBrowser: String,
    val deviceWidth: Int,
    val deviceHeight: Int,
)
