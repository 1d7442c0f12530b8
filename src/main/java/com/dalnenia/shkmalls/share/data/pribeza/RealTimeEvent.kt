/*
 * Models real-time events as a closed hierarchy: a queue ticket, two car-park cases and a queued
 * reward. Because the interface is sealed, a `when` over it can be exhaustive. Only Queueing is
 * marked serializable, and its ticket time is encoded as an ISO-8601 local date-time string.
 */
package com.dalnenia.shkmalls.share.data.pribeza

import app.reward.model.RewardType
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

sealed interface RealTimeEvent {
    /**
     * Input may omit mallLocation, expiredTimestamp and type and still decode, because they have
     * defaults; every other field is required.
     */
    @Serializable
    data class Queueing(
        val mallId: Int,
        val mallName: String,
        val mallLocation: String? = null,
        val queueingId: String,
        val brandImageUrl: String,
        val brandName: String,
        val ticketNumber: String,
        val shopNumber: String,
        val eatEasyShopId : Int,
        val eatEasyDomain : String,
        @Serializable(LocalDateTimeIso8601Serializer::class)
        val getTicketDateTime: LocalDateTime,
        val pax: Int,
        val currentQueue: String,
        val expiredTimestamp: Long? = null,
        val type: String = "",
    ) : RealTimeEvent

    /**
     * Grouping both car-park cases under Park lets callers handle them together or branch between
     * them.
     */
    sealed interface Park : RealTimeEvent {
        data class NonParking(
            val mallId: Int,
            val mallName: String,
            val carParkId: Int,
            val carParkName: String,
            val availableParkingLots: Int?,
            val availableEVParkingLots: Int?,
            val availableTeslaParkingLots: Int?,
        ) : Park

        /**
         * parkingTimeHour is nullable but parkingTimeMin is not, so a minute value is always
         * present.
         */
        data class Parking(
            val mallId: Int,
            val carParkId: Int,
            val parkingName: String,
            val parkingTimeHour: Int?,
            val parkingTimeMin: Int,
            val driveInTime: LocalDateTime,
            val carPlate: String,
        ) : Park
    }

    data class RewardQueueing(
        val rewardId: String, val rewardType: RewardType?, val rewardName: String
    ) : RealTimeEvent
}
