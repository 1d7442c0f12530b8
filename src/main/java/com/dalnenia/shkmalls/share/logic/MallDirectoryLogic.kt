/*
 * Loads a mall's shop directory page by page for three tabs and publishes one deduplicated shop
 * list to the directory data store. Whenever the selected tab or phase changes, the matching
 * pager's init() runs on the io dispatcher, with FetchStart and FetchEnd markers around it and any
 * exception sent to fetchErrors. Pages loaded later by any pager also reach the store, because all
 * results are merged, debounced, deduplicated by shop id and emitted from a scope this class owns.
 * It also fetches the mall's phase list.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import network.GraphQlResponse as ApiResponse
import com.dalnenia.shkmalls.share.MallPhaseQuery
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.SearchShopQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import com.dalnenia.shkmalls.share.extension.dataconvert.toShops
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import mall.directory.MallDirectoryDataStore
import mall.directory.MallPhaseData
import errors.MissingDataException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class MallDirectoryLogic : KoinComponent {
    private val queueingLogic by inject<QueueingLogic>()
    private val mallRepository by inject<FavouriteMallRepository>()
    private val shopRepository by inject<GuestShopRepository>()
    private val dataStore by inject<MallDirectoryDataStore>()

    /**
     * A MutableSharedFlow with no replay or buffer, so an error emitted while nothing is
     * collecting is dropped.
     */
    val fetchErrors = MutableSharedFlow<Exception>()
    /**
     * Starts as null and only changes once the first tab is selected.
     */
    private val _fetchLaunchState = MutableStateFlow<FetchInitializationShopListState?>(null)
    private val jobService = Job()
    /**
     * The scope has no dispatcher of its own, so the collection started in init runs on
     * Dispatchers.Default; only the upstream of initShopListJob is moved to io by flowOn.
     */
    private val coroutineScope = CoroutineScope(jobService)
    private val ioDispatcher by inject<CoroutineDispatcher>(qualifier = named("io"))
    private val errorReporter by inject<CompositeLogger>()
    private val logTag = MallDirectoryLogic::class.java.simpleName

    private val appConfigLogic by inject<AppConfigLogic>()

    /**
     * The three pagers share one page size and differ only in the tab they pass to fetchShopList.
     */
    val allShopListPaging = Paging(Constant.Paging.Size.miniPageSize) { pageIndex, pageSize ->
        fetchShopList(NorroNiaDirectoryTab.AllShop, pageIndex, pageSize)
    }

    val shoppingTabListPaging = Paging(Constant.Paging.Size.miniPageSize) { pageIndex, pageSize ->
        return@Paging fetchShopList(NorroNiaDirectoryTab.Shopping, pageIndex, pageSize)
    }

    val diningTabListPaging = Paging(Constant.Paging.Size.miniPageSize) { pageIndex, pageSize ->
        return@Paging fetchShopList(NorroNiaDirectoryTab.Dining, pageIndex, pageSize)
    }

    /**
     * combine emits once both flows have a value, and again on any later change. The phase id is
     * ignored here but still triggers a reload, because fetchShopList reads selectedPhaseId.value;
     * for example, changing phase while on Dining runs diningTabListPaging.init() again.
     */
    val initShopListJob: Flow<List<Shop>> = dataStore.selectedTab.filterNotNull()
        .combine(dataStore.selectedPhaseId) { tab, _ ->
            _fetchLaunchState.emit(FetchInitializationShopListState.FetchStart)
            try {
                when (tab) {
                    is NorroNiaDirectoryTab.AllShop -> allShopListPaging.init()
                    is NorroNiaDirectoryTab.Shopping -> shoppingTabListPaging.init()
                    is NorroNiaDirectoryTab.Dining -> diningTabListPaging.init()
                }
            } catch (exception: Exception) {
                // On failure the flow emits an empty list instead of terminating, so later tab or
                // phase changes still load.
                fetchErrors.emit(exception)
                emptyList()
            } finally {
                // Runs on success and failure, so FetchEnd always follows FetchStart.
                _fetchLaunchState.emit(FetchInitializationShopListState.FetchEnd)
            }
        }
        .flowOn(ioDispatcher)

    init {
        // init's first page and a pager's items can arrive within moments of each other;
        // debounce(10) passes only the last value in any 10 ms burst. A null list becomes empty,
        // and distinctBy keeps the first shop for each shopId.
        merge(initShopListJob, allShopListPaging.items, shoppingTabListPaging.items, diningTabListPaging.items)
            .debounce(10)
            .map{
                it?.distinctBy { shop -> shop.shopId } ?: emptyList()
            }
            .onEach {
                dataStore.shopList.emit(it)
            }
            .launchIn(coroutineScope)
    }

    private suspend fun fetchShopList(
        category: NorroNiaDirectoryTab,
        pageIndex: Int,
        pageSize: Int
    ): PagingResult.PagingHasNextPageData<Shop> {
        // Thrown during a tab or phase change, this exception ends up in fetchErrors.
        val mallId = dataStore.mallId
            ?: throw MissingDataException(
                "missing required data",
                MallSectionErrorCode.CheckRequiredMallIdError.MallIdNotFoundErrorCode
            )

        // pageIndex is sent unchanged as the offset.
        val _response: ApiResponse<SearchShopQuery.Data> = shopRepository.searchShops(
            mallId = mallId,
            buildingId = dataStore.selectedPhaseId.value,
            tab = category,
            offset = pageIndex,
            limit = pageSize
        )

        // API errors are only logged; any data that came back is still used.
        _response.logApiErrors("fetchShopList", logTag, errorReporter)

        // This flag goes to toShops, but every shop's isAllowQueue is then replaced by the
        // per-shop result from queueingLogic.
        val isAllowQueue = appConfigLogic.checkNodalEnable()

        return _response.data?.let {
            it.toShops(isAllowQueue)
                .map {
                    it.copy(
                        isAllowQueue = queueingLogic.isShopEnableQueueing(
                            mallId,
                            it.eatEasyShopId,
                            it.ticketDomain,
                            it.ticketType
                        )
                    )
                }
        }.let {
            // When the response has no data, both data and hasNextPage are null.
            PagingResult.PagingHasNextPageData(
                data = it,
                hasNextPage = _response.data?.eDirectory?.exploreShop?.searchV2?.pageInfo?.hasNextPage
            )
        }
    }

    suspend fun fetchMallPhaseList(): List<MallPhaseData> {
        val _response = mallRepository.sendPreLogonQuery(
            MallPhaseQuery(0)
        )
        // Fails with ClassCastException if the unwrapped result is not MallPhaseQuery.Data.
        val mallPhaseList = (_response.throwApiResponseException() as MallPhaseQuery.Data)
            .eDirectory.exploreMall.detail.phases.map {
                MallPhaseData(it.id, it.name)
            }

        return mallPhaseList
    }
}
