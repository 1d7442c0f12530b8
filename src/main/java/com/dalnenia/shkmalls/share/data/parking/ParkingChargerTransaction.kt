/*
 * Serializable holder of mall, car park and connector ids, any of which may be null.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.serialization.Serializable

@Serializable
data class ParkingChargerTransaction(
    val mallId: String?,
    val carParkId: String?,
    val connectorId: String?,
)
