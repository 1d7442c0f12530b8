/*
 * Redemption request for one tier option of a campaign, using Int ids where enrolment takes a
 * String campaignId.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

/**
 * An Absent optional field is left out of the request, while Present(null) sends an explicit null.
 */
data class GqlCampaignRedeemV2MutationInput(
    val campaignId: Int,
    val optionId: Int,
    val selectedDate: Optional<Long> = Optional.Absent,
    val selectedLocations: Optional<List<GqlCampaignRedeemRewardSelectedLocationInput?>?> = Optional.Absent,
    val selectedReceiptIds: Optional<List<String?>?> = Optional.Absent,
    val tierId: Int
)
