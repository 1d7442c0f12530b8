/*
 * Nearby state: disabled, enabled with latitude and longitude, or an error.
 */
package com.dalnenia.shkmalls.share.data

sealed class NearbyStatus {
    data object Disable: NearbyStatus()
    data class Enable(val lat: Double, val lng: Double): NearbyStatus()
    data object Error: NearbyStatus()
}
