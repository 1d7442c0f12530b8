/*
 * Adds campaign filter state to the mall list logic: applyFilter stores the filter's mall ids as a
 * set, or null when absent, together with its type.
 */
package app.mall.logic

import app.campaign3.CampaignFilterType
import app.campaign3.CampaignListFilterEntity
import kotlinx.coroutines.flow.MutableStateFlow

class MyCampaignLogic : MallListLogic() {
    val status = CampaignFilterType.InProgress
    val campaignStatus: MutableStateFlow<CampaignFilterType?> = MutableStateFlow(null)
    val campaignSet: MutableStateFlow<Set<Int>?> = MutableStateFlow(null)
    suspend fun applyFilter(filter: CampaignListFilterEntity) {
        campaignSet.value = filter.mallIds?.toSet()
        campaignStatus.value = filter.type
    }
}
