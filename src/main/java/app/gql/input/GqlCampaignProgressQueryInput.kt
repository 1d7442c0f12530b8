/*
 * Names the campaign whose progress is queried, with an optional selected date that defaults to
 * Absent.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlCampaignProgressQueryInput(
    val campaignId: String,
    val selectedDate: Optional<Long> = Optional.Absent
)
