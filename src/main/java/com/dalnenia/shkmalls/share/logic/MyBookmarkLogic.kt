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
import com.dalnenia.shkmalls.share.extension.dataconvert.joinNonBlank4
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardItems
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.repository.MemberApiRepository
import com.dalnenia.shkmalls.share.type.GqlRewardSort
import com.dalnenia.shkmalls.share.type.GqlRewardType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loads bookmarked rewards and shops into the shared BookmarkDataStore and exposes them as flows
 * in which locally removed items stay listed but are marked not bookmarked.
 */
class MyBookmarkLogic : KoinComponent {
    //region Properties
    private val rewardRepository by inject<MemberApiRepository>()
    private val bookmarkShopSettings by inject<GuestShopRepository>()
    private val bookmarkRewardSettings by inject<BookmarkRewardRepository>()

    private val bookmarkDataStore by inject<BookmarkDataStore>()
    private val pageSize = Constant.Paging.Size.searchPageSize

    private val tracker by inject<CompositeLogger>()
    private val logTag = "MyBookmarkLogic"
    //endregion

    //region Public Interfaces
    suspend fun fetchBookmarkRewardList(offset: Int, limit: Int) {
        val bookmarkItems = bookmarkRewardSettings.value.getBookmarkRewardIds()
        // With no stored ids the query is skipped and an empty list is still emitted, so an
        // earlier result is replaced.
        val rewards = if (bookmarkItems.isEmpty()) {
            emptyList()
        } else {
            val rewardListOutput = rewardRepository.value.sendQuery(RewardListQuery(
                input = GqlRewardListSearchInput(
                    category = Optional.Absent,
                    mallId = Optional.Absent,
                    phaseCode = Optional.Absent,
                    searchKey = Optional.Absent,
                    pageRequest = OffsetPageRequestInput(limit = limit, offset = offset),
                    promotionPeriod = Optional.Absent,
                    rewardIds = Optional.present(bookmarkItems),
                    type = Optional.present(GqlRewardType.MALL),
                    active = true,
                    sort = Optional.present(GqlRewardSort.NEWEST),
                    expiryFlag = Optional.Absent,
                )
            ))
            logApiErrors(rewardListOutput, "fetchBookmarkRewardListFromApi", logTag, tracker.value)
            // Missing data, for example on an API error, yields an empty list after the errors are
            // logged.
            rewardListOutput.data?.let {
                it.reward?.rewardList?.items?.toRewardItems()?.map { reward ->
                    BookmarkReward(
                        reward = reward,
                        isBookmark = true
                    )
                }
            } ?: emptyList()
        }
        getBookmarkState().originalRewardList.emit(rewards)
    }

    /**
     * Reloads only the first page, then clears the removed marks so every fetched reward shows as
     * bookmarked again.
     */
    suspend fun fetchBookmarkRewardList() {
        fetchBookmarkRewardList(0, pageSize)
        getBookmarkState().removedRewardIds.emit(emptyList())
    }

    suspend fun fetchBookmarkShopList(offset: Int, limit: Int) {
        val bookmarkItems = bookmarkShopSettings.value.getBookmarkShopIds()
        val shops = if (bookmarkItems.isEmpty()) {
            emptyList()
        } else {
            val output = rewardRepository.value.sendQuery(
                MyBookmarkShopListQuery(
                    page = OffsetPageRequestInput(limit = limit, offset = offset),
                    id = bookmarkItems,
                )
            )
            logApiErrors(output, "fetchBookmarkShopList", logTag, tracker.value)
            output.data?.eDirectory?.exploreShop?.searchV2?.items?.map {
                BookmarkShop(
                    shopId = it.id,
                    shopLogo = it.logoImgUrl,
                    shopName = it.name,
                    shopCategory = it.shopMainCategories?.joinToString(),
                    shopAddress = joinNonBlank4(it.mall.name, it.floor.phase.code, it.floor.name, it.shopNo),
                    shopNo = it.shopNo,
                    isBookmark = true,
                    mallName = it.mall.name,
                )
            } ?: emptyList()
        }
        getBookmarkState().originalShopList.emit(shops)
    }

    /**
     * Reloads only the first page, then clears the removed marks so every fetched shop shows as
     * bookmarked again.
     */
    suspend fun fetchBookmarkShopList() {
        fetchBookmarkShopList(0, pageSize)
        getBookmarkState().removedShopIds.emit(emptyList())
    }

    /**
     * Unbookmarked rewards stay in the list with isBookmark false until the next fetch. Nothing is
     * emitted until both state flows hold a value.
     */
    fun bookmarkRewardList(): Flow<List<BookmarkReward>> {
        return combine(getBookmarkState().removedRewardIds, getBookmarkState().originalRewardList) { removedIds, rewards ->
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
        return combine(getBookmarkState().removedShopIds, getBookmarkState().originalShopList) { removedIds, shops ->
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
        // Searches the fetched list, so a reward marked removed since the last fetch is still
        // found.
        return getBookmarkState().originalRewardList.value.firstOrNull { it.reward.rewardId == rewardId }
    }

    fun findBookmarkShop(shopId: Int): BookmarkShop? {
        return getBookmarkState().originalShopList.value.firstOrNull { it.shopId == shopId }
    }

    fun setRewardBookmarked(rewardId: String, bookmarked: Boolean) {
        val bookmarkRepoInstance = bookmarkRewardSettings.value
        val currentList = bookmarkRepoInstance.getBookmarkRewardIds()

        // The set keeps ids unique: adding an existing id or removing an absent one leaves the
        // list unchanged.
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

        // Stores the list's string form, for example "[3, 7]" for ids 3 and 7, under the
        // BookmarkShopId key rather than through the shop repository.
        NormalSettingHelper.Key.BookmarkShopId.storeValue(newList.toString())
    }
    //endregion
}
