/*
 * Requests one search-after page of a campaign's receipt pool, with optional tier index and date
 * left Absent unless set.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class GqlCampaignReceiptPoolQueryInput(
    val campaignId: String,
    val campaignRewardTierIndex: Optional<Int?> = Optional.Absent,
    val pageRequest: GqlSearchAfterPageRequestInput,
    val selectedDate: Optional<Long> = Optional.Absent
)
