/*
 * Pairs a spending amount with a number of free parking hours.
 */
package app.parking

data class ParkingOffer(
    val spendingAmount: Double,
    val freeParkingHour: Int
)
