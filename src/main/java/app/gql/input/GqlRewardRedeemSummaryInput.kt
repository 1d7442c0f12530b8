/*
 * Names the reward, quantity, redeem location and option for a redemption summary; the event time
 * slot stays absent unless set.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlRewardRedeemSummaryInput(
    val qty: Int,
    val rewardEventTimeSlotId: Optional<String?> = Optional.absent(),
    val rewardId: String,
    val rewardRedeemLocationId: String,
    val rewardRedeemOptionId: Int
)
