/*
 * Loads the user's bookmarked rewards and shops from the API using the ids kept in local
 * repositories, and publishes the results into a shared BookmarkDataStore. Each fetch writes an
 * "original" list. The no-argument fetches also clear the matching list of removed ids. The add
 * and remove calls change the stored ids and that removed-id list without refetching.
 * bookmarkRewardList and bookmarkShopList combine the two store flows, so a removed item stays
 * visible, flagged as not bookmarked, until the next fetch. All list state lives in the injected
 * store, so other holders of it see the same data.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import app.gql.input.OffsetPageRequestInput
import app.gql.input.GqlRewardListSearchInput
import bookmark.BookmarkDataStore
import bookmark.BookmarkReward
import bookmark.BookmarkShop
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.MyBookmarkShopListQuery
import com.dalnenia.shkmalls.share.RewardListQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardItems
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import com.dalnenia.shkmalls.share.type.GqlRewardSort
import com.dalnenia.shkmalls.share.type.GqlRewardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyBookmarkLogic : KoinComponent {
    //region Properties
    private val rewardRepository = inject<MemberRequestRepository>()
    private val bookmarkShopSettings = inject<GuestShopRepository>()
    private val bookmarkRewardSettings = inject<BookmarkRewardRepository>()

    private val bookmarkDataStore = inject<BookmarkDataStore>()
    /**
     * Used as the limit when the no-argument fetches request the first page.
     */
    private val pageSize = Constant.Paging.Size.searchPageSize

    private val tracker = inject<CompositeLogger>()
    private val logTag = "MyBookmarkLogic"
    //endregion

    //region Public Interfaces
    suspend fun fetchBookmarkRewardList(offset: Int, limit: Int) {
        // With no stored ids, no request is sent and an empty list is emitted, which clears any
        // earlier results.
        val bookmarkItems = bookmarkRewardSettings.value.getBookmarkRewardIds()
        val rewards = if (bookmarkItems.isEmpty()) {
            emptyList()
        } else {
            // The request asks only for the stored ids, bookmarks only and mall rewards, sorted
            // newest first.
            val rewardListOutput = rewardRepository.value.sendQuery(RewardListQuery(
                input = GqlRewardListSearchInput(
                    mallId = Optional.Absent,
                    pageRequest = OffsetPageRequestInput(limit = limit, offset = offset),
                    rewardIds = Optional.present(bookmarkItems),
                    rewardType = Optional.present(GqlRewardType.MALL),
                    showBookmarkOnly = true,
                    sort = Optional.present(GqlRewardSort.NEWEST),
                )
            ))
            // API errors are only logged, so the method goes on and uses whatever data came back.
            rewardListOutput.logApiErrors("fetchBookmarkRewardListFromApi", logTag, tracker.value)
            // A null anywhere along this chain gives an empty list. Every item is flagged
            // bookmarked because it was requested by its stored id.
            rewardListOutput.data?.let {
                it.reward?.rewardList?.items?.toRewardItems()?.map { reward ->
                    BookmarkReward(
                        reward = reward,
                        isBookmark = true
                    )
                }
            } ?: emptyList()
        }
        // Replaces the whole list, so a call with a non-zero offset shows that page alone rather
        // than adding to earlier ones.
        getBookmarkState().originalBookmarkRewardList.emit(rewards)
    }

    suspend fun fetchBookmarkRewardList() {
        fetchBookmarkRewardList(0, pageSize)
        // Clearing after the fetch is fine because ids unbookmarked earlier were left out of the
        // stored ids used for the new request.
        getBookmarkState().removedBookmarkRewardIdList.emit(emptyList())
    }

    suspend fun fetchBookmarkShopList(offset: Int, limit: Int) {
        val bookmarkItems = bookmarkShopSettings.value.getBookmarkShopIds()
        val shops = if (bookmarkItems.isEmpty()) {
            emptyList()
        } else {
            val output = rewardRepository.value.sendQuery(
                MyBookmarkShopListQuery(
                    pageRequest = OffsetPageRequestInput(limit = limit, offset = offset),
                    ids = bookmarkItems,
                )
            )
            output.logApiErrors("fetchBookmarkShopList", logTag, tracker.value)
            // Categories are joined with the default ", ", so ["Food", "Cafe"] becomes "Food,
            // Cafe". Null categories stay null.
            output.data?.eDirectory?.exploreShop?.searchV2?.items?.map {
                BookmarkShop(
                    shopId = it.id,
                    iconURL = it.logoImgUrl,
                    shopName = it.name,
                    category = it.shopMainCategories?.joinToString(),
                    mallName = it.mall.name,
                    shopNumber = it.shopNo,
                    isBookmark = true,
                    mallNameGa = it.mall.name,
                )
            } ?: emptyList()
        }
        // Like the reward list, this replaces the shop list as a whole.
        getBookmarkState().originalBookmarkShopList.emit(shops)
    }

    suspend fun fetchBookmarkShopList() {
        fetchBookmarkShopList(0, pageSize)
        getBookmarkState().removedBookmarkShopIdList.emit(emptyList())
    }

    fun bookmarkRewardList(): Flow<List<BookmarkReward>> {
        // Emits nothing until both flows hold a value, then emits again when either one changes.
        // For example, originals [A, B] with removed [B] give A as bookmarked and a copy of B with
        // isBookmark false.
        return combine(getBookmarkState().removedBookmarkRewardIdList, getBookmarkState().originalBookmarkRewardList) { removedIds, rewards ->
            rewards.map {
                if (removedIds.contains(it.reward.rewardId)) {
                    it.copy(isBookmark = false)
                } else {
                    it
                }
            }
        }
    }

    fun bookmarkShopList(): Flow<List<BookmarkShop>> {
        return combine(getBookmarkState().removedBookmarkShopIdList, getBookmarkState().originalBookmarkShopList) { removedIds, shops ->
            shops.map {
                if (removedIds.contains(it.shopId)) {
                    it.copy(isBookmark = false)
                } else {
                    it
                }
            }
        }
    }

    fun getBookmarkState(): BookmarkDataStore = bookmarkDataStore.value

    fun findBookmarkReward(rewardId: String): BookmarkReward? {
        // Searches only the fetched list, so a reward marked removed is still found here.
        return getBookmarkState().originalBookmarkRewardList.value.firstOrNull { it.reward.rewardId == rewardId }
    }

    fun findBookmarkShop(shopId: Int): BookmarkShop? {
        return getBookmarkState().originalBookmarkShopList.value.firstOrNull { it.shopId == shopId }
    }

    fun setRewardBookmarked(rewardId: String, bookmarked: Boolean) {
        val bookmarkRepoInstance = bookmarkRewardSettings.value
        val currentList = bookmarkRepoInstance.getBookmarkRewardIds()

        // A set drops duplicates and keeps the first order. For example, [r1, r2] plus r1 stays
        // [r1, r2], and removing r2 gives [r1]. Removing an absent id changes nothing.
        val newList = currentList.toMutableSet().apply {
            if (bookmarked) add(rewardId) else remove(rewardId)
        }.toList()

        bookmarkRepoInstance.saveBookmarkRewardIds(newList)
    }

    fun setShopBookmarked(shopId: Int, bookmarked: Boolean) {
        val bookmarkRepoInstance = bookmarkShopSettings.value
        val currentList = bookmarkRepoInstance.getBookmarkShopIds()

        val newList = currentList.toMutableSet().apply {
            if (bookmarked) add(shopId) else remove(shopId)
        }.toList()

        // Writes the list's toString form, such as "[3, 7]", through the settings key rather than
        // through the shop repository.
        NormalSettingHelper.Key.BookmarkShopId.storeValue(newList.toString())
    }

    /**
     * Stores the reward as bookmarked again and takes it off the removed marks, so it shows as
     * bookmarked in the list.
     */
    fun addBookmarkReward(rewardId: String): Flow<Unit> = flow {
        setRewardBookmarked(rewardId, true)
        // Filters out every copy of the id, including any duplicates that earlier removals left
        // behind.
        getBookmarkState().removedBookmarkRewardIdList.emit(getBookmarkState().removedBookmarkRewardIdList.value.filter { it != rewardId })
        emit(Unit)
    }

    /**
     * Drops the stored bookmark; the reward stays listed, marked removed, until the next fetch.
     */
    fun removeBookmarkReward(rewardId: String): Flow<Unit> = flow {
        setRewardBookmarked(rewardId, false)
        // Appends even if the id is already present. Duplicates do not change the result, since
        // the combine only checks whether the list contains the id.
        getBookmarkState().removedBookmarkRewardIdList.emit(getBookmarkState().removedBookmarkRewardIdList.value + rewardId)
        emit(Unit)
    }

    /**
     * The flow is cold: nothing is stored until it is collected, and each collection repeats both
     * writes.
     */
    fun addBookmarkShop(shopId: Int): Flow<Unit> = flow {
        setShopBookmarked(shopId, true)
        getBookmarkState().removedBookmarkShopIdList.emit(getBookmarkState().removedBookmarkShopIdList.value.filter { it != shopId })
        emit(Unit)
    }

    fun removeBookmarkShop(shopId: Int): Flow<Unit> = flow {
        setShopBookmarked(shopId, false)
        // Flags the shop as removed in bookmarkShopList while the fetched list keeps it.
        getBookmarkState().removedBookmarkShopIdList.emit(getBookmarkState().removedBookmarkShopIdList.value + shopId)
        emit(Unit)
    }
    //endregion
}
