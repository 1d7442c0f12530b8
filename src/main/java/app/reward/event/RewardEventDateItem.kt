/*
 * Pairs one LocalDate with its time slot items and an Int id.
 */
package app.reward.event

import kotlinx.datetime.LocalDate

data class RewardEventDateItem (
    val id: Int,
    val date: LocalDate,
    val timeSlotList: List<RewardEventTimeSlotItem>
)
