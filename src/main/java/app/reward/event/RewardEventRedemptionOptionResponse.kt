/*
 * Holds an Int id paired with an Int point value.
 */
package app.reward.event

data class RewardEventRedemptionOptionResponse(
    val id: Int,
    val point: Int
)
