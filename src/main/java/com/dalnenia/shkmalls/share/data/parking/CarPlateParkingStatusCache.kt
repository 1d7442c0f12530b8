/*
 * Serializable record pairing a member ID with its list of car plate parking statuses.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.serialization.Serializable

@Serializable
data class CarPlateParkingStatusCache (
	val memberId: String,
	val parkingStatusList: List<CarPlateParkingStatus>,
)
