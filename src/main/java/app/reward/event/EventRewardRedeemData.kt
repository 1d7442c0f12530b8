/*
 * Bundles the identifiers, chosen option and quantity for one redemption; the selected date and
 * time may be null.
 */
package app.reward.event

import app.reward.model.RedemptionOption

data class EventRewardRedeemData(
    val eventId: String,
    val rewardRedeemLocationId: String,
    val timeSlotId: String,
    val redemptionOption: RedemptionOption,
    val quantity: Int,
    val selectedDate: String?,
    val selectedTime: String?
)
