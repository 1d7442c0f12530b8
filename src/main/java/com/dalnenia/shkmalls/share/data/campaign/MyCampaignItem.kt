/*
 * Two closed shapes of campaign list entry, a dated reward campaign and an e-stamp mission, each
 * carrying a CampaignProviderExtension.
 */
package com.dalnenia.shkmalls.share.data.campaign

import campaign.CampaignProviderExtension
import campaign.CampaignRewardStatus
import kotlinx.datetime.LocalDate

sealed class MyCampaignItem {
    /**
     * Both status and type are nullable, so readers must handle an unknown status or kind.
     */
    data class RewardCampaign(
        val id: String,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val image: String,
        val title: String,
        val status: CampaignRewardStatus?,
        val providerIcon: String,
        val providerName: String,
        val type: CampaignType?,
        val extension: CampaignProviderExtension,
    ) : MyCampaignItem()

    /**
     * Keyed by an Int eStampId rather than a String id, and holds no dates or status.
     */
    data class EStampMission(
        val eStampId: Int,
        val brandMallIconURL: String,
        val brandMallName: String,
        val contentURL: String,
        val title: String,
        val imageURL: String,
        val pageTitle: String,
        val extension: CampaignProviderExtension
    ) : MyCampaignItem()
}
