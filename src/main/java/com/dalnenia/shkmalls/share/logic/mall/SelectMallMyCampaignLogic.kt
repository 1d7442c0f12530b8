/*
 * Holds the campaign type and mall ids chosen in a mall picker; both start null until setDefault
 * copies them from an existing filter.
 */
package com.dalnenia.shkmalls.share.logic.mall

import campaign.CampaignFilterType
import campaign.CampaignListFilterEntity
import kotlinx.coroutines.flow.MutableStateFlow

class SelectMallMyCampaignLogic : MallListLogic() {
    val initialType = CampaignFilterType.InProgress
    val campaignType = MutableStateFlow<CampaignFilterType?>(null)
    val selectedMallIds = MutableStateFlow<Set<Int>?>(null)

    suspend fun setDefault(filter: CampaignListFilterEntity) {
        // A null mallIds list stays null rather than becoming an empty set.
        selectedMallIds.value = filter.mallIds?.toSet()
        campaignType.value = filter.type
    }
}
