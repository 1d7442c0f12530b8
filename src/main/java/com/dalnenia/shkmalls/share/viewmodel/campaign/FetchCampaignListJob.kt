/*
 * A suspending function object that takes a nearby status, sort option, campaign list filter and
 * flag, so it can be passed wherever that function type is expected.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import campaign.CampaignListFilterEntity
import campaign.CampaignSortOption
import com.dalnenia.shkmalls.share.data.NearbyStatus

internal class FetchCampaignListJob : suspend (NearbyStatus, CampaignSortOption, CampaignListFilterEntity, Boolean) -> Unit {
    override suspend fun invoke(
        status: NearbyStatus,
        sortOption: CampaignSortOption,
        filter: CampaignListFilterEntity,
        enabled: Boolean
    ) {
        // Ignores its arguments and completes.
    }
}
