/*
 * Keeps mall list state in flows. fetchMallList loads the malls and builds the district tabs with
 * Favour first. selectDistrict then narrows allMalls into filteredMalls for the chosen tab, either
 * by the stored favourite id list or by region. Until a fetch fills districts, selectDistrict
 * changes nothing.
 */
package app.mall.logic

import app.config3.Mall
import app.flow2.ResponseUtils
import app.gql.input.EnumCode
import app.graphql.ExploreMallByDistrictQuery
import app.mall2.MallFilterTab
import app.mall2.toDistrict
import app.mapping.MallMapper
import app.repository.IntListRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class MallListLogic : KoinComponent {
    private val repository: IntListRepository by inject()
    val allMalls = MutableStateFlow<List<Mall>>(emptyList())
    val filteredMalls = MutableStateFlow<List<Mall>>(emptyList())
    val selectedIndex = MutableStateFlow(0)
    val districts = MutableStateFlow<List<MallFilterTab>>(emptyList())

    suspend fun selectDistrict(index: Int) {
        // An out-of-range index returns early, leaving selectedIndex and filteredMalls unchanged.
        val district = districts.value.getOrNull(index) ?: return
        selectedIndex.value = index
        filteredMalls.value = when (district) {
            MallFilterTab.Favour -> {
                val favouriteList = repository.readIntList()
                allMalls.value.filter {
                    favouriteList.contains(it.mallId)
                }
            }
            else -> {
                allMalls.value.filter { mall ->
                    mall.region == when (district) {
                        // Favour is already handled above, so this arm only keeps the when
                        // exhaustive.
                        MallFilterTab.Favour -> EnumCode.NONE
                        MallFilterTab.HK -> EnumCode.HONG_KONG_ISLAND
                        MallFilterTab.KLN -> EnumCode.KOWLOON
                        MallFilterTab.NT -> EnumCode.NEW_TERRITORIES
                    }
                }
            }
        }
    }

    suspend fun fetchMallList() {
        val result = repository.fetchWithDefaults()
        val data: ExploreMallByDistrictQuery.Data = ResponseUtils.requireData(result, "fetchAllMallListFromApi")
        val search = data.eDirectory.search.result
        val regionList = MallMapper.regions(search)
        // Regions with no matching tab are dropped, so regions [A, B, unknown] give [Favour, A,
        // B], and Favour is always at index 0.
        districts.value = regionList.mapNotNull {
            it.toDistrict()
        }.toMutableList().also {
            it.add(0, MallFilterTab.Favour)
        }
        // filteredMalls is not recomputed here; selectDistrict must be called again to refresh it.
        allMalls.value = MallMapper.malls(search)
    }
}
