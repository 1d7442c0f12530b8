/*
 * One event time slot: its start and end timestamps, id, and remaining and total quota.
 */
package app.reward.model

data class RewardEventTimeSlots(
    val endTimeStamp: Long,
    val remainQuota: Int,
    val startTimeStamp: Long,
    val timeSlotId: String,
    val totalQuota: Int,
)
