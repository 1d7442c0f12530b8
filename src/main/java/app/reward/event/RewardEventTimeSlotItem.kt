/*
 * Describes one time slot by start and end LocalTime, remaining and total quota, and a nullable
 * list of redemption options.
 */
package app.reward.event

import kotlinx.datetime.LocalTime

data class RewardEventTimeSlotItem(
    val id: String,
    val startTimeSlot: LocalTime,
    val endTimeSlot: LocalTime,
    val remainingQuota: Int,
    val totalQuota: Int,
    val redeemOptions: List<RewardEventRedemptionOptionResponse>?
)
