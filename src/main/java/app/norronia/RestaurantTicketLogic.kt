/*
 * Supplies restaurant data for the ticket screens: a nearby dining search, a favourite-malls list
 * and recently queued restaurants. The nearby search is paged around the stored `location`, and
 * `fetchShopState` returns nothing until both coordinates are set, which `isLocationSet` checks.
 * `loadRecentTickets` reads a JSON list of restaurant ids from preferences and fetches every
 * detail concurrently through `fetchRestaurantDetail`. It then publishes the results into
 * `recentTickets`. `fetchCyviTiaList` publishes `favourMalls` sorted by name.
 */
package app.norronia

import app.norronia.BaseRestaurantLogic
import app.config3.Mall
import app.flow2.unwrap
import app.graphql.HomePageCyviTiaQuery
import app.graphql.PagingData
import app.graphql.RestaurantDinnerNearbyQuery
import app.graphql.ShopRestaurantDetailQuery
import app.gql.input.GqlEDirectoryDinningNearbyInput
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.LocationInput
import app.gql.input.ShopSortInput
import app.gql.input.SortDirection
import app.gql.input.SortFieldOption
import app.logic.UserLogic
import app.restaurant.state.RecentlyQueueingShop
import app.restaurant.state.ShopSelection
import app.util2.AppUtils
import app.util2.JsonProvider
import app.mapping.toDisplayModel
import app.preferences.PreferenceManager
import app.reward3.RewardStatusProvider
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.decodeFromString
import org.koin.core.component.inject
import kotlin.Pair

class RestaurantTicketLogic : BaseRestaurantLogic(), RewardStatusProvider {
    private val repository2 by inject<UserLogic>()

    val favourMalls = MutableStateFlow<List<Mall>>(emptyList())

    val recentTickets = MutableStateFlow<List<RecentlyQueueingShop>>(emptyList())

    /**
     * Holds latitude first and longitude second. If either value is null, the location counts as
     * unset.
     */
    var location = Pair<Double?, Double?>(null, null)

    /**
     * Flattens a shop detail and its mall into a `RecentlyQueueingShop`. It is called once per
     * stored id by `loadRecentTickets`.
     */
    private suspend fun fetchRestaurantDetail(shopId: Int): RecentlyQueueingShop {
        val repository = shopRepository.value
        val response = repository.execute(ShopRestaurantDetailQuery(eDirectoryId = shopId))
        val data: ShopRestaurantDetailQuery.Data = response.unwrap("fetchRestaurantDetail").data
        val shop = data.eDirectory.detail
        return RecentlyQueueingShop(
            jdShopId = shop.jdShopId,
            logoUrl = shop.logoImgUrl,
            nameEN = shop.name,
            mallNameEN = shop.mall.name,
            id = shop.id,
            mallId = shop.mall.id
        )
    }

    override suspend fun fetchShopState(
        forDetailPage: Boolean,
        pageIndex: Int,
        pageSize: Int
    ): PagingData<List<Mall>> {
        val (lat, lng) = location

        // Without both coordinates, no request is made and an empty final page is returned.
        if (lat == null || lng == null) return PagingData(emptyList(), false)

        val catId = when (val value = selectedCategory.value) {
            ShopSelection.AllSelection -> null
            is ShopSelection.ItemSelection -> {
                (value as ShopSelection.ItemSelection).itemId
            }
        }
        val repository = shopRepository.value
        // Unlike the search logic, this query sends no mall or phase filter. It is limited only by
        // distance from the location and by an optional category, with results sorted by English
        // name ascending.
        val result = repository.execute(
            query = RestaurantDinnerNearbyQuery(
                input = GqlEDirectoryDinningNearbyInput(
                    inScope = Optional.Present(true),
                    withinFrom = LocationInput(lat = lat, lng = lng),
                    categoryId = if (catId == null) Optional.Absent else Optional.Present(catId),
                    page = GqlOffsetPageRequestInput(size = pageSize, current = pageIndex),
                    sort = listOf(
                        ShopSortInput(
                            dir = SortDirection.ASCENDING,
                            field = SortFieldOption.NAME_EN
                        )
                    )
                )
            )
        )

        val nearby = result.unwrap("fetchShopRestaurantDinner").data.eDirectory.nearby
        val items = nearby.items.map { it.gqlShopFragment.toDisplayModel(forDetail = forDetailPage) }
        val pageInfo = nearby.pageInfo
        return PagingData(items, pageInfo.hasNextPage)
    }

    /**
     * Reports the guest status from `RewardStatusHelper` unchanged.
     */
    override fun isEnabled(): Boolean {
        return RewardStatusProvider.RewardStatusHelper.isGuest()
    }

    suspend fun fetchCyviTiaList() {
        val shopRepo = phaseRepository.value
        // The id list read from the phase repository is passed as-is to the favourites query.
        val mallIds = shopRepo.readIntList()
        val shopResponse = shopRepo.fetch(HomePageCyviTiaQuery(mallIds))
        val hasItem: List<HomePageCyviTiaQuery.Item> =
            shopResponse.unwrap("fetchHomePageCyviTiaListFromApi").data.eDirectory.favourMalls.items
        val mallList: List<Mall> = hasItem.map { item ->
            Mall(
                mallId = item.id,
                pictureUrl = item.logoUrl,
                name = item.name,
                addressText = item.address,
                district = item.district
            )
        }
        // The sorted list replaces the previous value as a whole.
        val sortedMalls = mallList.sortedBy { it.name }
        favourMalls.value = sortedMalls
    }

    suspend fun loadRecentTickets() {
        val preferenceManager = PreferenceManager.instance
        val key = PreferenceManager.PreferenceKey.RecentlyQueueingRestaurantIdsKey.key
        // A storage failure is logged and treated as "no ids". The function then exits below
        // without touching `recentTickets`.
        val restaurantIds = try {
            preferenceManager.getStorage().getString(key) as? String
        } catch (e: Exception) {
            println("Error get value<$key>:  ${e}")
            null
        }

        kodeinLogger.d("RestaurantTicketLogic", restaurantIds.toString())

        // Stays null if decoding throws. Because of that, the `return` below ends the function and
        // leaves `recentTickets` unchanged.
        var recentIds: List<Int>? = null
        try {
            if (restaurantIds == null || restaurantIds.isBlank()) {
                // This returns from `loadRecentTickets` itself, so blank or missing ids leave the
                // previous tickets in place.
                return
            } else {
                val json = JsonProvider.json()
                recentIds = json.decodeFromString<List<Int>?>(restaurantIds)
            }
        } catch (e: Exception) {
            println("[KMM] decode exception: $e")
        }

        val restaurantIdList = recentIds ?: return
        // Load the details of every stored restaurant id in parallel
        var recentList = coroutineScope {
            restaurantIdList.map { id -> async { fetchRestaurantDetail(id) } }.awaitAll()
        }
        kodeinLogger.d("RestaurantTicketLogic", "recently size: ${recentList.size}")
        // When display is enabled, entries without a `jdShopId` are dropped; for example, 3 ids
        // with one lacking `jdShopId` publish 2 tickets.
        if (AppUtils.isDisplayEnabled()) {
            recentList = recentList.filter { it.jdShopId != null }
        }
        recentTickets.value = recentList
    }

    /**
     * Uses the same both-coordinates rule that `fetchShopState` applies before querying.
     */
    fun isLocationSet(): Boolean {
        val (lat, lng) = location
        return lat != null && lng != null
    }
}
