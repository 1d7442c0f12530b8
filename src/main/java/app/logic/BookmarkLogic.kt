package app.logic

import app.bookmark3.BookmarkDataStore
import app.bookmark3.BookmarkReward
import app.bookmark3.BookmarkShop
import app.flow2.ResponseUtils
import app.gql.OptionalInput
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.RewardListSearchInput
import app.gql.input.RewardSort
import app.gql.input.RewardType
import app.graphql.MyBookmarkShopListQuery
import app.graphql.RewardListQuery
import app.mapping.DetailMapper
import app.mapping.ResponseMapper
import app.preferences.PreferenceManager
import app.repository.BookmarkRepository
import app.repository.CachedListReader
import app.repository.CachedListStore
import app.ui.layout.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Bookmark operations logic — reads the cached bookmarked reward and shop IDs,
 * fetches their full data from GraphQL, builds [BookmarkReward] / [BookmarkShop]
 * lists and emits them into the [BookmarkDataStore].
 *
 * Also adds or removes single IDs from the cached bookmark lists.
 */
class BookmarkLogic : KoinComponent {

    private val bookmarkRepository: BookmarkRepository by inject()
    /**
     * The shop ID store is only read here. Saves for shop IDs go through PreferenceManager
     * instead.
     */
    private val bookmarkedShopIdStore: CachedListReader by inject()
    private val bookmarkedRewardIdStore: CachedListStore by inject()
    private val bookmarkState: BookmarkDataStore by inject()
    private val pageSize: Int = 100
    private val analyticsTracker: CompositeLogger by inject()
    private val logTag = "MyBookmarkLogic"

    // Fetch
    /**
     * Fetch the bookmarked rewards for the cached reward IDs from GraphQL
     * and emit them into [BookmarkDataStore.originalBookmarkRewardList].
     * Emits an empty list when nothing is bookmarked or no data came back.
     */
    suspend fun fetchBookmarkRewards(pageNumber: Int) {
        val bookmarkedIds = bookmarkedRewardIdStore.readCachedList()
        // An empty cache skips the network call and emits an empty list.
        val bookmarkedRewards = if (bookmarkedIds.isNotEmpty()) {
            val input = RewardListSearchInput(
                rewardType = OptionalInput.Present(RewardType.MALL),
                rewardIds = OptionalInput.Present(bookmarkedIds),
                pageRequest = GqlOffsetPageRequestInput(pageNumber = pageNumber, pageSize = pageSize),
                sort = OptionalInput.Present(RewardSort.NEWEST),
                showBookmarkOnly = true,
                keyword = OptionalInput.Absent,
                brandId = OptionalInput.Absent,
                categoryId = OptionalInput.Absent,
                mallId = OptionalInput.Absent,
                themeId = OptionalInput.Absent,
                rewardFilter = OptionalInput.Absent
            )
            val response = bookmarkRepository.query(RewardListQuery(input))
            // The response is logged before data is checked, so failed responses are logged too.
            ResponseUtils.logResponse(response, "fetchBookmarkRewardListFromApi", logTag, analyticsTracker)
            // Null data emits an empty list, replacing whatever list was shown before.
            response.data?.let { data ->
                ResponseMapper.mapRecipe(data.reward.page.items)
                    .map { BookmarkReward(it, isChecked = true) }
            } ?: emptyList()
        } else emptyList()
        bookmarkState.originalBookmarkRewardList.emit(bookmarkedRewards)
    }

    /**
     * Fetch the bookmarked shops for the cached shop IDs from GraphQL
     * and emit them into [BookmarkDataStore.originalBookmarkShopList].
     * Emits an empty list when nothing is bookmarked or no data came back.
     */
    suspend fun fetchBookmarkShops(pageNumber: Int) {
        // An empty cache skips the network call and emits an empty list.
        val bookmarkedIds = bookmarkedShopIdStore.readCachedList()
        val bookmarkedShops = if (bookmarkedIds.isNotEmpty()) {
            val input = MyBookmarkShopListQuery(
                pageRequest = GqlOffsetPageRequestInput(
                    pageNumber = pageNumber,
                    pageSize = pageSize
                ),
                eDirectoryShopIds = bookmarkedIds
            )
            val response = bookmarkRepository.query(input)
            ResponseUtils.logResponse(response, "fetchBookmarkShopList", logTag, analyticsTracker)
            response.data?.let { bookmarkShopList ->
                bookmarkShopList.eDirectory.shopList.page.items.map { item ->
                    val shopCat = item.shopMainCategories?.joinToString(", ")
                    val mallName = item.mall.name
                    // The location is built from mall name, phase name, floor name and shop
                    // number, in that order.
                    val locFloor = DetailMapper.joinNonBlankParts(
                        mallName, item.floor.phase.name, item.floor.name, item.shopNo
                    )
                    BookmarkShop(
                        shopId = item.id,
                        shopIcon = item.logoImgUrl,
                        shopName = item.name,
                        shopCategory = shopCat,
                        shopLocationFloor = locFloor,
                        shopNo = item.shopNo,
                        isChecked = true,
                        mallName = mallName
                    )
                }
            } ?: emptyList()
        } else emptyList()
        bookmarkState.originalBookmarkShopList.emit(bookmarkedShops)
    }

    /**
     * Refresh the bookmark rewards list from the API and reset the
     * removed-IDs list to blank.
     */
    suspend fun refreshRewards() {
        fetchBookmarkRewards(pageSize)
        // The removed-ID list is cleared only after the fetch returns. If the fetch throws, it
        // keeps its entries.
        bookmarkState.removedBookmarkRewardIdList.emit(emptyList())
    }

    /**
     * Refresh the bookmark shops list from the API and reset the
     * removed-IDs list to blank.
     */
    suspend fun refreshShops() {
        fetchBookmarkShops(pageSize)
        // The removed-ID list is cleared only after the fetch returns. If the fetch throws, it
        // keeps its entries.
        bookmarkState.removedBookmarkShopIdList.emit(emptyList())
    }

    /**
     * Expose the [BookmarkDataStore] for observation.
     */
    fun getBookmarkState(): BookmarkDataStore = bookmarkState

    // ── Query ────────────────────────────────────────────────────────────

    /** Find a bookmarked reward by ID from the originals source. */
    fun findRewardById(rewardId: String): BookmarkReward? =
        bookmarkState.originalBookmarkRewardList.value
            .firstOrNull { it.reward.rewardId == rewardId }

    /** Find a bookmarked shop by ID from the originals source. */
    fun findShopById(shopId: Int): BookmarkShop? =
        bookmarkState.originalBookmarkShopList.value
            .firstOrNull { it.shopId == shopId }

    // ── Mutations (persist to preferences) ───────────────────────────────

    /**
     * Add or remove a reward from the bookmarked reward IDs,
     * then persist the list.
     */
    fun setRewardBookmarked(rewardId: String, isBookmarked: Boolean) {
        // toMutableSet keeps insertion order, so a newly added ID goes to the end of the saved
        // list.
        val current = bookmarkedRewardIdStore.readCachedList().toMutableSet()
        if (isBookmarked) current.add(rewardId) else current.remove(rewardId)
        bookmarkedRewardIdStore.saveCachedList(current.toList())
    }

    /**
     * Add or remove a shop from the bookmarked shop IDs,
     * then persist the list as a string preference.
     */
    fun setShopBookmarked(shopId: Int, isBookmarked: Boolean) {
        // The set drops duplicate IDs. Adding an ID that is already present, or removing one that
        // is absent, still rewrites the list.
        val current = bookmarkedShopIdStore.readCachedList().toMutableSet()
        if (isBookmarked) current.add(shopId) else current.remove(shopId)
        // This writes the preference key directly rather than through bookmarkedShopIdStore.
        // List.toString stores IDs 12 and 34 as "[12, 34]".
        PreferenceManager.PreferenceKey.PreferenceKeyHelper.savePreference(
            PreferenceManager.PreferenceKey.BookmarkShopIdKey, current.toList().toString()
        )
    }
}
