/*
 * Membership, start and spending flags plus owner data; unlike the detail entity's dates, the end
 * date here is a Long, and the specified dates are a nullable list of Longs.
 */
package campaign

data class CampaignDetailExtension(
    val cumulativeSpendingCampaign: Boolean,
    val requiredSameDaySpending: Boolean,
    val memberJoined: Boolean,
    val campaignStarted: Boolean,
    val campaignEndDate: Long,
    val ownerId: Int,
    val ownerName: String,
    val specifiedCampaignDates: List<Long>?,
)
