/*
 * Holds one car plate's parking state at a mall car park, including drive-in time, elapsed hours
 * and minutes, outstanding amount, action button state and car park version, as a single
 * serializable value.
 */
package com.dalnenia.shkmalls.share.data.parking

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import app.parking.CarPlateParkingVersion

/**
 * kotlinx.serialization generates the serializer; the hour count, record id and enc may be null,
 * while every other field must be present.
 */
@Serializable
data class CarPlateParkingStatus(
    val carParkId: Int,
    val mallId: Int,
    val location: String,
    val carPlate: String,
    val enableSuperCharge: Boolean,
    val driveInTime: LocalDateTime,
    val parkingTimeHour: Int?,
    val parkingTimeMin: Int,
    val privoRo: PrivoRo,
    val outstandingAmount: Int,
    val actionButtonStatus: ActionButtonStatus,
    val hadGracePeriod: Boolean,
    val settlePaymentGuide: Boolean,
    val parkingRecordId: String?,
    val enc: String?,
    val carParkVersion: CarPlateParkingVersion,
) {
}
