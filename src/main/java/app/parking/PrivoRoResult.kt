/*
 * Groups the outstanding-amount flag, parking minutes and two option counts.
 */
package app.parking

data class PrivoRoResult(
    val hasOutstandingAmount: Boolean,
    val parkingTimeInMin: Int,
    val availableRedeemOptions: Int,
    val enoughPointOptions: Int,
)
