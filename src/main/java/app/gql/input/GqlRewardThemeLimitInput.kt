/*
 * Holds two integers, one for reward and one for theme, as a limit pair.
 */
package app.gql.input

data class GqlRewardThemeLimitInput(
    val reward: Int,
    val theme: Int
)
