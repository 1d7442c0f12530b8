/*
 * Event QR code record with its status and ids; only attendDateTime may be null.
 */
package app.myreward

import kotlinx.datetime.LocalDateTime

data class MyRewardEventQRCode(
    val attendDateTime: LocalDateTime?,
    val code: String,
    val eventQRCodeId: Int,
    val eventRedemptionTransactionId: String,
    val status: EventQRCodeStatus
)
