/*
 * Two park cases: one holds a name, a location and a LocalTime start, the other holds counts of
 * free and EV lots.
 */
package com.dalnenia.shkmalls.share.data.home

import kotlinx.datetime.LocalTime

/**
 * The id here is a plain constructor parameter, not a property, so id is read only through either
 * subtype.
 */
sealed class Park(
    id: String,
) {
    data class Parking(
        val id: String,
        val parkingName: String,
        val parkingLocation: String,
        val parkingStartTime: LocalTime
    ) : Park(id)

    data class NonParking(
        val id: String,
        val carParkName: String,
        val availableParkingLots: Int,
        val availableEVParkingLots: Int
    ) : Park(id)
}
