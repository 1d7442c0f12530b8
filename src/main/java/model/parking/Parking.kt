/*
 * Holds a parking session's name, location and start time.
 */
package model.parking

import java.util.Date

data class Parking(
    val name: String,
    val location: String,
    val startTime: Date
)
