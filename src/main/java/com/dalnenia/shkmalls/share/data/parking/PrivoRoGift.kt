/*
 * Describes a parking-hour redemption for one car plate, either paid with points or backed by
 * spending transactions. Both cases pass their shared fields up to the sealed base, so callers can
 * read them without matching the case.
 */
package com.dalnenia.shkmalls.share.data.parking

import app.parking.CarPlateParkingVersion

sealed class PrivoRoGift(
    open val giftId: String,
    open val carPlate: String,
    open val hourToRedeem: Int,
    open val parkingRecordId: String?,
    open val carPlateParkingVersion: CarPlateParkingVersion,
) {
    /**
     * Takes carPlateParkingVersion before parkingRecordId, the reverse of the base order, so
     * positional arguments must follow this order.
     */
    data class PrivoRoByPointGift(
        override val giftId: String,
        override val carPlate: String,
        override val hourToRedeem: Int,
        override val carPlateParkingVersion: CarPlateParkingVersion,
        override val parkingRecordId: String?,
        val pointToUse: Int,
    ): PrivoRoGift(
        giftId, carPlate, hourToRedeem, parkingRecordId, carPlateParkingVersion
    )

    data class PrivoRoBySpendingGift(
        override val giftId: String,
        override val carPlate: String,
        override val hourToRedeem: Int,
        override val carPlateParkingVersion: CarPlateParkingVersion,
        override val parkingRecordId: String?,
        val spendingTransactionIdList: List<String>?,
    ): PrivoRoGift(
        giftId, carPlate, hourToRedeem, parkingRecordId, carPlateParkingVersion
    )
}
