/*
 * Names a campaign and an optional selected date, which is held as a Long.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class CampaignDetailQueryInput(
    val campaignId: kotlin.String,
    val selectedDate: Optional<kotlin.Long?> = Optional.Absent
) {
    override fun toString(): kotlin.String =
        "GqlCampaignDetailQueryInput(campaignId=$campaignId, selectedDate=$selectedDate)"
}
