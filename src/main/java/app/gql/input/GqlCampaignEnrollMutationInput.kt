/*
 * Holds the campaign identifier, the only value the enrolment mutation sends.
 */
package app.gql.input

data class GqlCampaignEnrollMutationInput(
    val campaignId: String
)
