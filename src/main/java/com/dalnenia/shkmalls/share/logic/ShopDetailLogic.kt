package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.extension.dataconvert.findTicketFloor
import com.dalnenia.shkmalls.share.extension.dataconvert.joinNonBlank
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.extension.dataconvert.mapTicketType
import com.dalnenia.shkmalls.share.extension.dataconvert.toShop
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardListLogic
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import errors.MissingDataException
import app.reward.model.RewardListInput
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.shop.ShopDetailDataStore
import app.shop.YearRoundOffer
import com.dalnenia.shkmalls.share.data.queueing.TicketType2

/**
 * Loads one shop's detail through the repository, caches the ids it needs in the injected
 * ShopDetailDataStore, and publishes display state through the state flows below, so
 * fetchShopDetail must run before rewardListPaging or toggleBookmark can find their ids.
 */
class ShopDetailLogic : KoinComponent {
    private val repository: GuestShopRepository by inject()
    val queueingLogic: QueueingLogic by inject()
    private val shopDetailStore: ShopDetailDataStore by inject()
    private val userLogic: UserLogic by inject()
    private val rewardListLogic: RewardListLogic by inject()
    private val appConfigLogic: AppConfigLogic by inject()
    /**
     * These flows start empty or false and change only when fetchShopDetail emits, after the queue
     * and config checks have completed.
     */
    val shopFlow = MutableStateFlow<Shop?>(null)
    val isBookmarkedFlow = MutableStateFlow(false)
    val isFirstFlagFlow = MutableStateFlow(false)
    val isSecondFlagFlow = MutableStateFlow(false)
    val ticketTypeFlow = MutableStateFlow<TicketType2?>(null)
    /**
     * Reads the mallId that fetchShopDetail writes into the store and throws MissingDataException
     * with MallIdNotFoundErrorCode while it is still null.
     */
    private fun checkRequiredMallId(): Int =
        getShopDetailData().mallId ?: throw MissingDataException(
            "missing required data",
            MallSectionErrorCode.MallIdNotFoundErrorCode
        )
    /**
     * The brandId comes from brandDetail?.id, so a shop whose query returns no brand leaves it
     * null and this throws BrandIdNotFoundErrorCode.
     */
    private fun checkRequiredBrandId(): Int =
        getShopDetailData().brandId ?: throw MissingDataException(
            "missing required data",
            MallSectionErrorCode.BrandIdNotFoundErrorCode
        )
    /**
     * Each page load re-reads both ids from the store, so paging before fetchShopDetail, or for a
     * shop without a brand, fails with MissingDataException instead of sending a request.
     */
    val rewardListPaging = Paging(
        pageSize = Constant.Paging.Size.listPageSize,
    ) { page, pageSize ->
        val mallId = checkRequiredMallId()
        val brand = checkRequiredBrandId()

        // The first two RewardListInput arguments are passed as null; only the sorting type, which
        // carries both ids, narrows the list to this shop.
        val rewardList = rewardListLogic.fetchRewardList(
            page, pageSize, RewardListInput(
                null,
                null,
                rewardListSortingType = RewardListSortingType.ShopRewardList(
                    mallId = mallId, brandId = brand
                )
            )
        )
        PagingResult.PagingHasNextPageData(
            data = rewardList,
            hasNextPage = false
        )
    }

    suspend fun fetchShopDetail(shopId: Int): ShopDetailDisplayModel {
        // The shopId is stored before the query is sent, so it stays updated even if the query
        // throws and the steps after it never run.
        getShopDetailData().shopId = shopId
        val result = repository.sendQuery(ShopDetailQuery(shopId)).throwApiResponseException()
        val detail = result.eDirectory.exploreShop.detail
        val shop = detail.gqlShopFragment
        getShopDetailData().mallName = shop.mall.name

        val brandDetail = detail.brand
        // Falls back to an empty string when the category list is null or empty.
        val mainCategory = shop.shopMainCategories?.firstOrNull() ?: ""
        val mallLocation = shop.mall.name.joinNonBlank(
            shop.floor.phase.name,
            shop.floor.name,
            shop.shopNo
        )
        // Stays null when the brand or its offer is missing; a missing redirectLink becomes an
        // empty deep link.
        val yearRoundOffer = brandDetail?.yearRoundOffer?.let {
            YearRoundOffer(
                id = it.id,
                thumbnailUrl = it.thumbnailUrl,
                title = it.title,
                deepLink = it.redirectLink ?: "",
                brandId = brandDetail.id,
                redirectionType = it.redirectType.toType()
            )
        }
        val ticketType = shop.ticketType?.mapTicketType()
        // isBookmark and isAllowQueue start as null and are only filled in by the copy at the end.
        val shopDetail = ShopDetailDisplayModel(
            megaImageURL = shop.megaImgUrl,
            shopName = shop.name,
            shopNo = shop.shopNo,
            mallLocation = mallLocation,
            mallId = shop.mall.id,
            mallName = shop.mall.name,
            phoneNumber = shop.contactNumber,
            openingHours = shop.openingHours,
            category = mainCategory,
            logoImageURL = shop.logoImgUrl,
            isBookmark = null,
            yearRoundOffer = yearRoundOffer,
            priorityFoodQueue = shop.priorityFoodQueue,
            brandDetailId = brandDetail?.id,
            isAllowQueue = null,
            eatEasyShopId = shop.eatEasyRestaurantId,
            ticketDomain = shop.findTicketFloor(),
            ticketType = ticketType,
            isAbleToEarnPoint = shop.isAbleToEarnPoint,
            isJoinWelmeVo = shop.isJoinWelmeVo,
        )

        // Queue availability is decided from the mall id together with the model's eatEasyShopId,
        // ticketDomain and ticketType.
        val isQueueAvailable = queueingLogic.isShopEnableQueueing(
            mallId = shop.mall.id,
            shopId = shopDetail.eatEasyShopId,
            digitalEntryMode = shopDetail.ticketDomain,
            ticketType2 = shopDetail.ticketType
        )

        val isNodalEnable = appConfigLogic.checkNodalEnable()
        shopFlow.emit(shop.toShop(isJoinPointOn = isNodalEnable))
        isBookmarkedFlow.emit(isQueueAvailable)
        // Both flags need the config check to pass, so when isNodalEnable is false they are
        // emitted as false whatever the shop reports.
        isFirstFlagFlow.emit(isNodalEnable && shopDetail.isAbleToEarnPoint)
        isSecondFlagFlow.emit(isNodalEnable && shopDetail.isJoinWelmeVo)
        ticketTypeFlow.emit(shopDetail.ticketType)

        // The store is written only after every emit succeeds, so a failing query or queue check
        // leaves the previous shop's mallId and brandId in place.
        getShopDetailData().eatEasyShopId = shopDetail.eatEasyShopId
        getShopDetailData().ticketType = shopDetail.ticketType
        getShopDetailData().mallId = shopDetail.mallId
        getShopDetailData().brandId = shopDetail.brandDetailId

        // The bookmark state comes from the stored id list rather than from the query result.
        val isBookmarked = repository.getBookmarkShopIds().contains(shopId)

        return shopDetail.copy(
            isBookmark = isBookmarked,
            isAllowQueue = isQueueAvailable,
        )
    }

    fun getShopDetailData(): ShopDetailDataStore = shopDetailStore
    /**
     * Needs a shopId stored by fetchShopDetail; because set semantics are used, adding an id that
     * is already present or removing one that is absent changes nothing.
     */
    fun toggleBookmark(bookmark: Boolean) {
        val shopId = getShopDetailData().shopId ?: throw MissingDataException(
            "missing required data",
            MallSectionErrorCode.ShopIdNotFoundErrorCode
        )
        val bookmarkList = repository.getBookmarkShopIds().toMutableSet()
        if (bookmark) {
            bookmarkList.add(shopId)
        } else {
            bookmarkList.remove(shopId)
        }

        val newBookmarkList = bookmarkList.toList()

        // The set keeps insertion order, and the value is stored in List.toString form, so ids 3
        // and 7 are saved as "[3, 7]".
        NormalSettingHelper.Key.BookmarkShopId.storeValue(newBookmarkList.toString())
    }
}
