/*
 * Immutable data holder for a payment QR code: content, convertId, welmeVo and expiry.
 */
package app.points

data class PaymentQRcode(
    val convertId: String,
    val qrCodeContent: String,
    val welmeVo: Int,
    val expiryTimeStamp: Int,
)
