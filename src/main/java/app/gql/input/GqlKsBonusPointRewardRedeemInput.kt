/*
 * Carries the mall, option, quantity, password and reward id for redeeming a reward with bonus
 * points.
 */
package app.gql.input

data class GqlKsBonusPointRewardRedeemInput(
    val mallId: Int,
    val optionId: Int,
    val password: String,
    val qty: Int,
    val rewardId: String
)
