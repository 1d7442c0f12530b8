/*
 * Carries a bonus point enqueue request for a mall, option and reward, with an optional event
 * session id.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlKsBonusPointEnqueueInput(
    val eventSessionId: Optional<String?> = Optional.Absent,
    val mallId: Int,
    val optionId: Int,
    val password: String,
    val qty: Int,
    val rewardId: String
)
