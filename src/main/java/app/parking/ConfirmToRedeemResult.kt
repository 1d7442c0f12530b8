/*
 * Redeem confirmation result: whole hours to redeem and the free-parking end time as text.
 */
package app.parking

data class ConfirmToRedeemResult(
    val hoursToRedeem: Int,
    val freeParkingEndTime: String,
)
