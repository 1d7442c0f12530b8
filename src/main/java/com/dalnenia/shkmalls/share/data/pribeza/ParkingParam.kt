/*
 * Selects a parking lookup by one mall id, a list of mall ids, or a coordinate pair.
 */
package com.dalnenia.shkmalls.share.data.pribeza

sealed interface ParkingParam {
    data class SingleMall(val id: Int) : ParkingParam
    data class MultiMall(val ids: List<Int>) : ParkingParam
    data class ByLocation(val latitude: Double, val longitude: Double) : ParkingParam
}
