/*
 * Builds, for each district tab, the list of malls to show, recomputing whenever mallList or
 * districtTabs emits. Map order follows tab order.
 */
package com.dalnenia.shkmalls.share.logic.mall

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.malldirectory.toRegion
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import mall.directory.CampaignRegion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SelectMallRestaurantLogic : MallListLogic() {
    fun directoryMallMap(): Flow<LinkedHashMap<CampaignRegion, List<Mall>>> =
        mallList.combine(districtTabs) { list, tabs ->
            tabs.associateWithTo(LinkedHashMap()) { region ->
                when (region) {
                    // The Favour tab is filled from the repository's favourite ids, read again on
                    // each emission, rather than by region.
                    CampaignRegion.Favour -> {
                        val favouriteMallIds =
                            repository.getFavouriteMallIds()
                        list.filter { favouriteMallIds.contains(it.mallId) }
                    }

                    else -> list.filter { it.region.toRegion() == region }
                }
            }
        }
}
