/*
 * Describes one redeem option: gift id, hours, points and availability.
 */
package app.parking

data class RedeemHours(
    val giftId: String,
    val redeemHour: Int,
    val pointToUse: Int,
    val isAvailable: Boolean,
)
