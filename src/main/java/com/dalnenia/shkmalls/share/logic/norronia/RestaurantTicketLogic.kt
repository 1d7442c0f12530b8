/*
 * Loads restaurant data for queue tickets. It covers a paged list of nearby restaurants that allow
 * queuing, the user's favourite malls, and restaurants recently queued at. Nearby paging depends
 * on `location` being set first; until both coordinates are present it yields an empty final page.
 * Mall and recent results are published through the two MutableStateFlows, while each nearby page
 * is returned to the caller of the overridden paging method. Detail lookups for recent entries run
 * concurrently, and any single failure is dropped.
 */
package com.dalnenia.shkmalls.share.logic.norronia

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.HomePageCyviTiaQuery
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.RestaurantDinnerNearbyQuery
import com.dalnenia.shkmalls.share.ShopRestaurantDetailQuery
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.extension.dataconvert.toShop
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.type.GqlOrderingDirection
import com.dalnenia.shkmalls.share.type.GqlShopField
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import app.gql.input.DinningNearbyInput
import app.gql.input.GqlLocationInput
import app.gql.input.GqlShopSortInput
import app.gql.input.OffsetPageRequestInput
import restaurant.ProgressEvent
import com.dalnenia.shkmalls.share.logic.UserLogic
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.decodeFromString
import org.koin.core.component.inject

class RestaurantTicketLogic : BaseRestaurantLogic(), RequireTenantModule {
    /**
     * Replaced as a whole by fetchCyviTiaList and kept sorted by the uppercased first letter of
     * each mall name.
     */
    val cyviTiaList = MutableStateFlow<List<Mall>>(emptyList())
    /**
     * Replaced by fetchRecentlyList, which leaves it unchanged when no stored ids can be read.
     */
    val recentlyList = MutableStateFlow<List<ProgressEvent>>(emptyList())
    /**
     * Latitude first, then longitude; if either is null, hasLocation is false and
     * fetchRestaurantPage returns an empty page.
     */
    var location : Pair<Double?, Double?> = Pair(null, null)

    /**
     * Maps one restaurant's detail query into a ProgressEvent; throwApiResponseException makes an
     * error response throw, and fetchRecentlyList catches that per id.
     */
    private suspend fun fetchShopDetail(id : Int) : ProgressEvent {
        val shopDetailRequest = ShopRestaurantDetailQuery(shopId = id)
        val response = guestRequestRepository.sendQuery(shopDetailRequest)
        val data = response.throwApiResponseException("fetchRestaurantDetail").eDirectory.exploreShop.detail
        return ProgressEvent(
            data.id,
            data.jdShopId,
            data.logoImgUrl,
            data.name,
            data.mall.id,
            data.mall.name
        )
    }

    override suspend fun fetchRestaurantPage(requireTenant: Boolean, offset: Int, limit: Int): PagingResult.PagingHasNextPageData<Shop> {
        val latitude = location.first
        val longitude = location.second

        // Without both coordinates there is nothing to query, so paging ends here with no data and
        // hasNextPage false.
        if (latitude == null || longitude == null) return PagingResult.PagingHasNextPageData(
            data = emptyList(),
            hasNextPage = false
        )

        // Only restaurants with queuing are requested, sorted by English name ascending, using the
        // caller's offset and limit.
        val request = RestaurantDinnerNearbyQuery(
            DinningNearbyInput(
                hasQueuing = Optional.present(true),
                location = GqlLocationInput(latitude = latitude, longitude = longitude),
                mainCategoryId = when (val category = this.selectedCategory.value) {
                    // All sends no main-category filter, so every category comes back; an Item
                    // narrows the query to its id.
                    ShopCategory.All -> Optional.absent()
                    is ShopCategory.Item -> Optional.present(category.id)
                },
                pageRequest = OffsetPageRequestInput(limit = limit, offset = offset),
                sort = listOf(
                    GqlShopSortInput(
                        direction = GqlOrderingDirection.ASCENDING,
                        field = GqlShopField.NAME_EN
                    )
                )
            )
        )

        val response = guestRequestRepository.sendQuery(request).throwApiResponseException("fetchShopRestaurantDinner").eDirectory.exploreDinning.nearby
        val data = response.items.map { it.gqlShopFragment.toShop(requireTenant) }
        // hasNextPage is taken from the server's page info, not inferred from how many items came
        // back compared with limit.
        return PagingResult.PagingHasNextPageData(data = data, hasNextPage = response.pageInfo.hasNextPage)
    }

    suspend fun fetchCyviTiaList() {
        // The cast throws ClassCastException unless shopRepository is a FavouriteMallRepository.
        val repo = shopRepository as FavouriteMallRepository
        val mallIds = repo.getFavouriteMallIds()
        val response = repo.sendPreLogonQuery(
            HomePageCyviTiaQuery(favMallIds = mallIds)
        )

        val data = response.throwApiResponseException("fetchHomePageCyviTiaListFromApi").eDirectory.exploreMall.search.items
        val mallList = data.map { dataVal ->
            Mall(
                mallId = dataVal.id,
                mallImageURL = dataVal.logoUrl,
                mallName = dataVal.name,
                mallLocation = dataVal.location,
                region = dataVal.district
            )
        }

        // Only the first character is compared, and sortedBy is stable, so malls sharing a first
        // letter keep their API order.
        cyviTiaList.value = mallList.sortedBy { it.mallName.first().uppercaseChar() }
    }

    suspend fun fetchRecentlyList() {
        val key = NormalSettingHelper.Key.RecentlyQueueingRestaurantIds.key

        // A failed settings read is printed and treated like a missing value.
        val s: String? = try {
            NormalSettingHelper.settings.getStringOrNull(key)
        } catch (e: Exception) {
            println("Error get value<$key>:  $e")
            null
        }

        logger.debug("RestaurantTicketLogic", "$s")
        // The setting holds a JSON array of ints, e.g. "[12,7]" becomes listOf(12, 7); a blank
        // value, undecodable text or JSON null returns early without touching recentlyList.
        val ids : List<Int> = (if (s.isNullOrBlank()) null else {
            try {
                    JsonFormatHelper.json.decodeFromString<List<Int>?>(s)
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
                null
            }
        }) ?: return

        // Load all shop details in parallel; a failed one is skipped
        val resultList = coroutineScope {
            // Each id runs in its own async child, and coroutineScope waits for all of them;
            // awaitAll keeps input order, so results follow the stored id order with failures
            // removed.
            ids.map { id ->
                async {
                    try {
                        fetchShopDetail(id)
                    } catch (e: Exception) {
                        null
                    }
                }
            }.awaitAll().filterNotNull()
        }

        logger.debug("RestaurantTicketLogic", "recently size: ${resultList.size}")
        // With the default flag enabled, entries whose jdShopId is null are dropped; e.g. three
        // loaded entries with one null jdShopId publish two.
        recentlyList.value = if(AppConfigHelper.isDefaultFlagEnabled()) resultList.filter { it.jdShopId != null } else resultList
    }

    /**
     * Uses the same two-coordinate check that fetchRestaurantPage applies before querying.
     */
    fun hasLocation() = location.first != null && location.second != null
}
