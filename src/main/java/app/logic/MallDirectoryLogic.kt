/*
 * Builds the mall directory's shop list. A change of tab or phase restarts the matching pager, and
 * its pages flow into the data store's shopList after being debounced and de-duplicated by shop
 * id. The three pagers share one page loader, fetchShopPage, which needs the store's mallId, marks
 * favourites and adds a queue to each shop. First-page failures go to errorFlow, and loadingState
 * brackets each first-page load.
 */
package app.logic

import app.config3.Shop
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.flow2.checkResponse
import app.graphql.Paging
import app.graphql.PagingData
import app.mall2.DirectoryTab
import app.mall2.ListTab
import app.mall2.MallDirectoryDataStore
import app.mall2.MapTab
import app.mall2.ShopTab
import app.pribeza.QueueRepository
import app.mapping.DetailMapper
import app.repository.CachedListReader
import app.repository.IntListRepository
import app.ui.layout.CompositeLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class MallDirectoryLogic : KoinComponent {

    private val shopListRepository by inject<QueueRepository>()
    private val intListRepository: IntListRepository by inject()
    private val shopListApi: CachedListReader by inject()
    private val shopListState: MallDirectoryDataStore by inject()

    val errorFlow = MutableSharedFlow<Throwable>()

    // Holds ShopListLoading while the first page of a tab is loaded, ShopListLoaded afterwards
    val loadingState: MutableStateFlow<Any?> = MutableStateFlow(null)

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private val ioDispatcher: CoroutineDispatcher by inject(named("io"))

    private val analyticsTracker: CompositeLogger by inject()

    private val logTag = "MallDirectoryLogic"

    private val favouriteChecker: ApiErrorEvent by inject()

    /**
     * Each pager asks for 10 shops per page, and this one loads ListTab.
     */
    val allShopListPaging: Paging<Shop> = Paging(10) { offset, limit ->
        fetchShopPage(ListTab, offset, limit)
    }

    val shoppingTabListPaging: Paging<Shop> = Paging(10) { offset, limit ->
        fetchShopPage(ShopTab, offset, limit)
    }

    /**
     * The dining pager loads MapTab.
     */
    val diningTabListPaging: Paging<Shop> = Paging(10) { offset, limit ->
        fetchShopPage(MapTab, offset, limit)
    }

    /**
     * Every change of selected tab or phase reloads the list. The phase value is ignored here
     * because fetchShopPage reads it from the store itself. flowOn moves the loading onto the io
     * dispatcher.
     */
    val initShopListJob: Flow<List<Shop>> = combine(
        shopListState.selectedTab,
        shopListState.selectedPhaseId,
    ) { tab, _ -> loadShopList(tab) }
        .flowOn(ioDispatcher)

    /**
     * Properties initialise in declaration order, so this collector must stay below the pagers and
     * initShopListJob it merges. It starts collecting on the main dispatcher as soon as the object
     * is built. debounce(10) keeps only the last of emissions that arrive within 10 ms of each
     * other, and a null list is stored as empty.
     */
    private val shopListJob = merge(
        initShopListJob,
        allShopListPaging.pagesCopy,
        shoppingTabListPaging.pagesCopy,
        diningTabListPaging.pagesCopy,
    )
        .debounce(10)
        // Keeps only the first shop for each shop id
        .map { list -> list?.distinctBy { it.shopId } ?: emptyList() }
        .onEach { shopListState.shopList.emit(it) }
        .launchIn(coroutineScope)

    /**
     * The finally block sets ShopListLoaded even when init throws. The exception then turns into
     * an empty list, which clears the shown shops.
     */
    private suspend fun loadShopList(tab: DirectoryTab): List<Shop> {
        loadingState.value = ShopListLoading
        try {
            return when (tab) {
                ListTab -> allShopListPaging.init()
                ShopTab -> shoppingTabListPaging.init()
                MapTab -> diningTabListPaging.init()
            }
        } catch (e: Exception) {
            errorFlow.emit(e)
            return emptyList()
        } finally {
            loadingState.value = ShopListLoaded
        }
    }

    /**
     * A null mallId throws FrontEndException before any request is made.
     */
    private suspend fun fetchShopPage(tab: DirectoryTab, offset: Int, limit: Int): PagingData.PagingHasNextPageData<Shop> {
        with(shopListState) {
            val mallId = mallId
                ?: throw FrontEndException("missing required data", MallErrorCode.MallErrorDA)
            val phaseId = selectedPhaseId.value
            val shopResponse = shopListApi.fetchList(mallId, phaseId, tab, offset, limit)
                .checkResponse("fetchShopList", logTag, analyticsTracker)
            val favouriteShopIds = favouriteChecker.checkFavourite()
            // This is null if any step of the response path is missing.
            val nextIndex = shopResponse.data?.eDirectory?.shopList?.paging?.pageInfo?.hasNextPage
            // A response without data yields a page with a null list and a null next-page flag.
            val shopList = shopResponse.data?.let { DetailMapper.toDisplayModels(it, favouriteShopIds) }
                ?: return PagingData.PagingHasNextPageData(null, null)
            // Queues are fetched one shop at a time, so a page of 10 shops adds 10 sequential
            // queue calls.
            val data = shopList.map {
                val queue = shopListRepository.fetchQueue(
                    mallId, it.eatEasyShopId, it.ticketDomain, it.ticketType
                )
                it.copy(
                    priorityFoodQueue = queue,
                )
            }
            return PagingData.PagingHasNextPageData(
                data,
                nextIndex,
            )
        }
    }
}
