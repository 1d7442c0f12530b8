/*
 * Serializable charger status in which both the id and the current transaction may be null.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.serialization.Serializable

@Serializable
data class SuperChargerStatusEntity(
    val id: String?,
    val currentTransaction: ParkingChargerTransaction?
)
