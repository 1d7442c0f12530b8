/*
 * Keeps the mall-list screen state in state flows. fetchMallList loads the malls and builds the
 * region tabs from one API response. fetchMallByFilterTabIndex then filters the stored mall list
 * by the tab at the given index, so it finds no tab to filter by until fetchMallList has emitted
 * the tabs.
 */
package com.dalnenia.shkmalls.share.logic.mall

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.malldirectory.toRegion
import com.dalnenia.shkmalls.share.extension.dataconvert.toMallDistricts
import com.dalnenia.shkmalls.share.extension.dataconvert.toMalls
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.type.MallDistrict
import kotlinx.coroutines.flow.MutableStateFlow
import mall.directory.CampaignRegion
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class MallListLogic: KoinComponent {
    val repository: FavouriteMallRepository by inject()
    val mallList: MutableStateFlow<List<Mall>> = MutableStateFlow(listOf())
    val filteredMalls: MutableStateFlow<List<Mall>> = MutableStateFlow(listOf())
    val selectedTabIndex = MutableStateFlow(0)
    val districtTabs: MutableStateFlow<List<CampaignRegion>> = MutableStateFlow(listOf())

    suspend fun fetchMallByFilterTabIndex(tabIndex: Int) {
        // An out-of-range index returns before anything is emitted, leaving the selected tab and
        // the filtered list unchanged.
        val district = districtTabs.value.getOrNull(tabIndex) ?: return
        selectedTabIndex.emit(tabIndex)
        // The favourites tab keeps malls whose id is among the stored favourite ids, ignoring
        // region.
        val filteredList = if (district == CampaignRegion.Favour) {
            val favouriteList = repository.getFavouriteMallIds()
            mallList.value.filter { mall ->
                favouriteList.contains(mall.mallId)
            }
        } else {
            mallList.value.filter { mall ->
                mall.region ==  when (district) {
                    CampaignRegion.HongKongIsland -> MallDistrict.HONG_KONG_ISLAND
                    CampaignRegion.Kowloon -> MallDistrict.KOWLOON
                    CampaignRegion.NewTerritories -> MallDistrict.NEW_TERRITORIES
                    // Favour is handled by the branch above, so this case only keeps the when
                    // expression exhaustive.
                    CampaignRegion.Favour -> MallDistrict.NONE
                }
            }
        }
		filteredMalls.emit(filteredList)
    }

    suspend fun fetchMallList() {
        val response = repository.fetchAllMallListFromApi()
        val query = response.throwApiResponseException("fetchAllMallListFromApi")
        val search = query.eDirectory.exploreMall.search
        // Districts with no region mapping are dropped.
        val districts = search.toMallDistricts().mapNotNull { district -> district.toRegion() }.toMutableList()
        // Favour is inserted at index 0, so tab 0 is always favourites; for example, two mapped
        // regions become tabs 1 and 2 in API order.
        districts.add(0, CampaignRegion.Favour)
        districtTabs.emit(districts)
        mallList.emit(search.toMalls())
    }
}
