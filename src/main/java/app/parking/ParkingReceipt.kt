/*
 * Records one parking receipt, tying plate, location and local date-time to car park and mall ids.
 */
package app.parking

import kotlinx.datetime.LocalDateTime

data class ParkingReceipt(
    val receiptNumber: String,
    val carPlate: String,
    val location: String,
    val dateTime: LocalDateTime,
    val carParkId: Int,
    val mallId: Int
)
