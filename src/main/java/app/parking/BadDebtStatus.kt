/*
 * Pairs an outstanding amount with the parking receipts listed as outstanding.
 */
package app.parking

data class BadDebtStatus(
    val outStandingAmount: Double,
    val outStandingRecords: List<ParkingReceipt>,
)
