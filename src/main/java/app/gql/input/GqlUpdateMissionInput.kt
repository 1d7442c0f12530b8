/*
 * Carries the single receivePromotion flag sent with a mission update.
 */
package app.gql.input

data class GqlUpdateMissionInput(
    val receivePromotion: Boolean
)
