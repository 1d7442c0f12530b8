/*
 * Looks up a reward redemption's status by a single token string.
 */
package app.gql.input

data class GqlMyRewardRedemptionStatusQueryInput(
    val token: String
)
