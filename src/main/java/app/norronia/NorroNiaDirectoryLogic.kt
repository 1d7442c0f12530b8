/*
 * Holds the directory's filter state (mall id, floor, sort index) and the mall's phase list as
 * state flows, and serves shop pages that read that state at each load. Set the mall id before a
 * page is requested, or the load throws. Each page goes through three steps: fetch the raw shop
 * search result, map it to display models with the featured flag, then ask the queue repository
 * whether each shop is orderable. refreshShops fills the phase list on its own path.
 */
package app.norronia

import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.flow2.dataOrThrow
import app.graphql.MallPhaseQuery
import app.graphql.Paging
import app.graphql.PagingData
import app.graphql.SearchShopQuery
import app.logic.AppConfigLogic
import app.logic.UserLogic
import app.mall2.DirectoryTab
import app.mall2.MallPhaseData
import app.mapping.DetailMapper
import app.pribeza.QueueRepository
import app.repository.CachedListReader
import app.repository.IntListRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NorroNiaDirectoryLogic : KoinComponent {
    private val shopRepository: IntListRepository by inject()
    private val shopListUseCase: CachedListReader by inject()
    private val ticketUseCase: AppConfigLogic by inject()
    private val recentUseCase: QueueRepository by inject()
    val ticketListUseCase: UserLogic by inject()
    private val _mallId = MutableStateFlow<Int?>(null)
    val mallId = _mallId
    private val _shops = MutableStateFlow<List<MallPhaseData>>(emptyList())
    val shops = _shops
    private val _floor = MutableStateFlow<Int?>(null)
    val floor = _floor
    private val _sortIndex = MutableStateFlow<Int?>(null)
    val sortIndex = _sortIndex
    /**
     * The loader reads mallId, floor and sortIndex at call time, so a change to them only shows on
     * the next page load or refresh.
     */
    val shoppingListPaging = Paging(10) { page, size ->
        val mallodID = mallId.value ?: run {
            throw FrontEndException("missing required data", MallErrorCode.Data.Validation.MISSING_REQUIRED)
        }

        val floor = floor.value
        val sortIndex = sortIndex.value
        // A null sort index falls back to the first option; for example, index 1 selects ShopTab.
        val sort = sortIndex?.let { sortOptions()[it] ?: sortOptions().first() } ?: sortOptions().first()

        val apiResposne =shopListUseCase.fetchList(
            mallodID,
            floor,
            sort,
            page,
            size,
        ).dataOrThrow("fetchShopList")

        // The next-page flag comes from this raw result, not from the mapped models.
        val shopList = (apiResposne as SearchShopQuery.Data).eDirectory.shopSearch.result

        val isFeaturedIndicatorEnabled = ticketUseCase.isShopFeaturedIndicatorEnabled()
        val shopListDisplayModels = DetailMapper.toDisplayModels(
            apiResposne,
            isFeaturedIndicatorEnabled
        )

        // Makes one orderable check per shop, in turn, and its result overwrites isAbleToEarnPoint
        // on a copy of the model.
        val items = shopListDisplayModels.map {
            val isOrderable = recentUseCase.checkOrderable(
                mallodID,
                it.eatEasyShopId,
                it.ticketDomain,
                it.ticketType
            )
            it.copy(isAbleToEarnPoint = isOrderable)
        }
        PagingData.PagingHasNextPageData(items, shopList.pageInfo.hasNextPage)
    }

    suspend fun refreshShops(mallId: Int) {
        val response = shopRepository.query(MallPhaseQuery(mallId)).dataOrThrow("")
        val apiRes = response.eDirectory.mall.phaseInfo
        // Replaces the whole list and keeps only the id and name of each phase.
        _shops.emit(apiRes.phases.map { MallPhaseData(it.id, it.name) })
    }

    /**
     * The order matters because sortIndex is a position in this list.
     */
    fun sortOptions() : List<DirectoryTab> =
        listOf(
            DirectoryTab.ListTab,
            DirectoryTab.ShopTab,
            DirectoryTab.MapTab
        )
}
