package app.campaign2

import app.campaign3.CampaignListFilterEntity
import app.campaign3.CampaignSortingOption
import app.config3.LocationState

class FetchCampaignListJob {

    /**
     * The operator invoke lets callers write job(location, type, sn, cache) directly.
     */
    suspend operator fun invoke(location: LocationState, type: CampaignSortingOption, sn: CampaignListFilterEntity, cache: Boolean) {
        // The combined values are not used here.
    }
}
