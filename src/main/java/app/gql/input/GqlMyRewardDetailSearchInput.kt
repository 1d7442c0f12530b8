/*
 * Identifies one reward for a detail lookup by reference ID and type text.
 */
package app.gql.input

data class GqlMyRewardDetailSearchInput(
    val refId: String,
    val rewardTypeTxt: String
)
