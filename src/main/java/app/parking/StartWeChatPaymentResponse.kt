/*
 * Holds the order, prepay, signing and timestamp fields returned when a WeChat payment is started.
 */
package app.parking

data class StartWeChatPaymentResponse(
    val appId: String,
    val nonceStr: String,
    val orderId: String,
    val partnerId: String,
    val pkg: String,
    val prepayId: String,
    val result: String,
    val sign: String,
    val timestamp: Long,
)
