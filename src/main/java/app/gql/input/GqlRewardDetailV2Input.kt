/*
 * Holds a reward id and an optional forceDisplay flag, omitted unless set.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlRewardDetailV2Input(
    val forceDisplay: Optional<Boolean?> = Optional.Absent,
    val rewardId: String
)
