/*
 * Keeps restaurant state for a paged shop list: info for each shop, fetched once and cached; a
 * record of which shops were reported in the current load; the ids being fetched; and dining
 * categories for a selector. Paging passes each page request to the subclass through
 * onPagingResult. Callers then run fetchShopState for each shop, which fills the cache and
 * announces results on stateEvents. loadInitialData clears the record of reported shops before it
 * restarts paging.
 */
package app.norronia

import app.scope.RecentListStore
import app.repository.CachedListReader
import app.repository.IntListRepository
import app.logic.AppConfigLogic
import app.logic.UserLogic
import app.settings.LanguageDataStore
import app.ui.layout.CompositeLogger
import app.restaurant.state.RestaurantStateInfo
import app.restaurant.state.ShopInfo
import app.restaurant.state.Category
import app.restaurant.state.ShopSelection
import app.config3.Shop
import app.config3.Language
import app.graphql.Paging
import app.graphql.ShopCategoryQuery
import app.flow2.dataOrThrow
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.GqlEDirectoryCategoryShopMainCategorySearchInput
import app.gql.input.GqlShopMainCategorySortInput
import app.gql.input.CategoryType

import com.apollographql.apollo3.api.Optional

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import org.koin.core.component.inject

abstract class BaseRestaurantLogic : RecentListStore() {
    private val categoryRepository: Lazy<CachedListReader> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val shopRepository: Lazy<IntListRepository> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val stateRepository: Lazy<AppConfigLogic> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val settingsRepository: Lazy<LanguageDataStore> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val shopListRepository: Lazy<UserLogic> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val logger: Lazy<CompositeLogger> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val logTag = "⭐️"

    /**
     * Cache of fetched info by shop id; nothing here clears it, so later loads reuse entries
     * instead of fetching again.
     */
    val shopStateMap: MutableStateFlow<Map<Int, ShopInfo>> = MutableStateFlow(emptyMap())
    /**
     * Shops already reported in the current load; loadInitialData clears it, which lets cached
     * shops be emitted again.
     */
    val shopStateRequests = MutableStateFlow<Map<Int, ShopInfo>>(emptyMap())
    val pendingShopIds = MutableStateFlow<List<Int>>(emptyList())
    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * emitted while nobody collects is lost.
     */
    val stateEvents = MutableSharedFlow<RestaurantStateInfo>()

    val categories = MutableStateFlow<List<ShopSelection>>(emptyList())
    val selectedCategory = MutableStateFlow<ShopSelection>(ShopSelection.AllSelection)

    /**
     * Every page request reads the featured-indicator setting again, so a change applies from the
     * next page, and hands it with offset and limit to the subclass.
     */
    val pagingFlow = Paging<Shop>(pageSize = 10) { offset, limit ->
        val isFeatured = stateRepository.value.isShopFeaturedIndicatorEnabled()
        onPagingResult(isFeatured, offset, limit)
    }

    abstract suspend fun onPagingResult(isFeatured: Boolean, offset: Int, limit: Int)

    suspend fun fetchShopState(
        mallId: Int,
        shopId: Int,
        ticketDomain: String?,
        eatEasyShopId: Int,
        ticketType: Category?
    ) {
        // A shop already reported in this load, or one whose fetch is in progress, is skipped.
        if (shopStateRequests.value.containsKey(shopId)) return
        if (pendingShopIds.value.contains(shopId)) return

        var restaurantInfo = shopStateMap.value[shopId]
        if (restaurantInfo == null) {
            // Mark the shop as in flight so concurrent requests skip it
            pendingShopIds.update { it + shopId }
            restaurantInfo = try {
                getStorage().fetchShopInfo(
                    mallId,
                    eatEasyShopId,
                    ticketDomain,
                    ticketType,
                )
            } finally {
                // Removing the id in finally means a failed fetch does not block later calls; the
                // exception still propagates, so nothing is cached or emitted.
                pendingShopIds.update { it - shopId }
            }

            logger.value.logDebug(logTag, "fetchShopState: $shopId - $eatEasyShopId :$restaurantInfo")
            shopStateMap.update { it + (shopId to restaurantInfo) }
        }
        // Reached after a fresh fetch and also on a cache hit, so cached info is reported again
        // after loadInitialData.
        shopStateRequests.update { it + (shopId to restaurantInfo) }

        stateEvents.emit(RestaurantStateInfo(shopId, restaurantInfo))
    }

    suspend fun fetchShopCategories() {
        val language = settingsRepository.value.language.value ?: Language.EN
        // Requests one page of up to 100 dining categories from offset 0; categories beyond the
        // first 100 are never requested.
        val response = categoryRepository.value.query(
            ShopCategoryQuery(
                input = GqlEDirectoryCategoryShopMainCategorySearchInput(
                    pager = GqlOffsetPageRequestInput(limit = 100, offset = 0),
                    sorters = listOf(GqlShopMainCategorySortInput()),
                    filter = Optional.Present(CategoryType.DINING),
                )
            )
        ).dataOrThrow<ShopCategoryQuery.Data>("fetchShopCategory")

        val categoryList = response.eDirectory.shopMainCategorySearch.result.items
        val items = categoryList
            .map<ShopCategoryQuery.Item, ShopSelection> {
                ShopSelection.ItemSelection(
                    id = it.id,
                    name = it.name
                )
            }
            .toMutableList()
        // AllSelection goes first, so 3 returned categories give 4 entries and an empty result
        // still gives one.
        items.add(0, ShopSelection.AllSelection)
        categories.value = items
    }

    suspend fun loadInitialData() {
        shopStateRequests.value = emptyMap()
        // Clearing before init means fetches for the new pages are not skipped as already
        // reported.
        pagingFlow.init()
    }
}
