/*
 * Holds a stock flag and a start and end point value for filtering rewards.
 */
package app.gql.input

data class GqlRewardFilterInput(
    val inStock: Boolean,
    val pointRangeEnd: Int,
    val pointRangeStart: Int
)
