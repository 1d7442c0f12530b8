/*
 * Pages restaurants through a fetch that subclasses supply, loads dining categories, and tracks
 * the queueing availability of each listed shop. Callers run initData to clear published states
 * and start paging. They then run updateShopState, which launches one availability lookup for each
 * loaded shop that has a mall id and an eatEasyShopId. Each lookup is skipped while shopStates or
 * loadingShopIds already hold the shop, and it reuses shopStateCache, which initData does not
 * clear. Results go to shopStates and out as a ShopStateEvent on stateEvents.
 */
package com.dalnenia.shkmalls.share.logic.norronia

import com.dalnenia.shkmalls.share.data.queueing.QueueingAvailability
import queue.ShopStateEvent
import com.dalnenia.shkmalls.share.data.queueing.TicketType2

import analytics.CompositeLogger

import app.datastore2.LanguageDataStore
import app.gql.input.GqlShopMainCategorySortInput
import app.gql.input.OffsetPageRequestInput
import app.gql.input.ShopCategorySearchInput

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.ShopCategoryQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.data.scope.RestaurantScopeComponent
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.type.GqlOrderingDirection
import com.dalnenia.shkmalls.share.type.GqlShopMainCategoryField

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.inject

abstract class BaseRestaurantLogic : RestaurantScopeComponent() {
    val guestRequestRepository : GuestShopRepository by inject()

    val shopRepository by inject<FavouriteMallRepository>()

    private val appConfigLogic by inject<AppConfigLogic>()

    val languageLogic by inject<LanguageDataStore>()

    val userLogic by inject<UserLogic>()

    val logger by inject<CompositeLogger>()

    private val logTag = "⭐️"

    /**
     * Keyed by shopId and kept across initData, so a state fetched earlier is reused instead of
     * requested again.
     */
    protected val shopStateCache = MutableStateFlow<Map<Int, QueueingAvailability>>(emptyMap())

    /**
     * States published per shopId; initData empties this, so after a reset shops are published
     * again from the cache.
     */
    val shopStates = MutableStateFlow<Map<Int, QueueingAvailability>>(emptyMap())

    /**
     * shopIds whose lookup is in flight, so the same shop is not fetched twice at once.
     */
    val loadingShopIds = MutableStateFlow<List<Int>>(emptyList())

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is lost.
     */
    val stateEvents = MutableSharedFlow<ShopStateEvent>()

    val categories = MutableStateFlow<List<ShopCategory>>(emptyList())

    val selectedCategory = MutableStateFlow<ShopCategory>(ShopCategory.All)

    /**
     * The nearby flag is read from appConfigLogic on every page request, not once when paging is
     * created.
     */
    val pagingRestaurant = Paging(
        pageSize = Constant.Paging.Size.tabPageSize,
    ) { offset, pageSize ->
        fetchRestaurantPage(
            isNearByEnable = appConfigLogic.checkNodalEnable(),
            offset = offset,
            limit = pageSize
        )
    }

    abstract suspend fun fetchRestaurantPage(
        isNearByEnable: Boolean,
        offset: Int,
        limit: Int,
    ): PagingResult<Shop>

    suspend fun fetchCategoryList() {
        val lang = languageLogic.languageFlow.value ?: Language.EN
        // Requests a single page of at most 100 dining categories, sorted ascending by English
        // name, so any category past the hundredth is not loaded.
        val queryInput = ShopCategorySearchInput(
            pageRequest = OffsetPageRequestInput(
                limit = 100,
                offset = 0
            ),
            sort = listOf(
                GqlShopMainCategorySortInput(
                    direction = GqlOrderingDirection.ASCENDING,
                    field = GqlShopMainCategoryField.NAME_EN
                )
            ),
            type = Optional.present(com.dalnenia.shkmalls.share.type.ShopCategory.DINING)
        )
        val shopCategoryQuery = ShopCategoryQuery(
            input = queryInput
        )
        val query = guestRequestRepository.sendQuery(shopCategoryQuery)

        val response = query.throwApiResponseException(
            apiName = "fetchShopCategory",
        )

        // Null items are dropped and ShopCategory.All is inserted first, so two returned items
        // give All, item1, item2. If the call above throws, this assignment never runs and
        // categories keeps its old value.
        categories.value = response.eDirectory.exploreCategory.shopMainCategory.items
            .filterNotNull().map<ShopCategoryQuery.Item, ShopCategory> { ShopCategory.Item(id = it.id, name = it.name) }
            .toMutableList()
            .apply {
                add(index = 0, element = ShopCategory.All)
            }

    }

    suspend fun initData() {
        // Only published states are cleared; shopStateCache keeps earlier results.
        shopStates.value = emptyMap()

        pagingRestaurant.init()
    }

    suspend fun updateShopState() = coroutineScope {
        // With no page loaded, items is null and nothing is launched. coroutineScope returns only
        // after every launched lookup ends, and one failing lookup cancels the rest and rethrows.
        pagingRestaurant.items.value?.forEach { shop ->
            val mallId = shop.mallId ?: return@forEach
            val eatEasyShopId = shop.eatEasyShopId ?: return@forEach
            launch {
                fetchShopState(
                    mallId = mallId,
                    shopId = shop.shopId,
                    ticketDomain = shop.ticketDomain,
                    eatEasyShopId = eatEasyShopId,
                    ticketType = shop.ticketType
                )
            }
        }
    }

    private suspend fun checkHadQueueingInSameShop(
        shopId: Int,
        ticketType: TicketType2?,
    ) = when (ticketType) {
        // Queueing logic keeps no booking records, so every type is checked against queueing.
        TicketType2.BOOKING -> queueingLogic.checkHadQueueingInSameShop()
        else -> queueingLogic.checkHadQueueingInSameShop()
    }

    // Uses the cached state when present; otherwise fetches it and stores it in the cache.
    private suspend fun fetchShopState(
        mallId : Int,
        shopId: Int,
        ticketDomain : String?,
        eatEasyShopId: Int,
        ticketType : TicketType2?,
    ) {
        // Skips shops that are already published or have a fetch in progress.
        if (shopStates.value.containsKey(shopId)) return
        if (loadingShopIds.value.contains(shopId)) return

        // A cache hit skips the request and the loading marker, but it is still published below.
        val shopState = shopStateCache.value[shopId] ?: run {
            loadingShopIds.update { it + shopId}

            val fetchedState = try {
                queueingLogic.checkQueueingIsAvailable(
                    mallId = mallId,
                    shopId = eatEasyShopId,
                    digitalEntryMode = ticketDomain,
                    ticketType2 = ticketType
                )
            } finally {
                // The loading mark is removed even when the check throws, so the shop can be tried
                // again; the exception then propagates and nothing is cached.
                loadingShopIds.update { it - shopId }
            }

            logger.debug(logTag, "fetchShopState: $shopId - $eatEasyShopId :$fetchedState")

            shopStateCache.update { prev -> prev + (shopId to fetchedState) }
            fetchedState
        }

        // Runs for both cached and freshly fetched states.
        shopStates.update { current -> current + (shopId to shopState) }
        stateEvents.emit(ShopStateEvent(shopId, shopState))
    }

}
