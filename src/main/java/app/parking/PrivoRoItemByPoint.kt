/*
 * Pairs a count of redeem hours with the points it costs.
 */
package app.parking

data class PrivoRoItemByPoint(
    val redeemHours: Int,
    val pointToUse: Int,
)
