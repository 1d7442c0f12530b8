/*
 * Loads one shop's detail, builds a ShopDetailModel in three passes and publishes values from it
 * to state flows and to the shared ShopDetailState. The first pass maps the query data, the second
 * adds the priority queue status fetched with ids from the first, and the third adds the favourite
 * flag from the cached list. fetchShopDetail writes shopId, mallId, phaseId and phaseType into
 * detailState. setFavorite then needs shopId there, and each reward page load needs mallId and
 * brandId, throwing FrontEndException when one is null.
 */
package app.logic

import app.advertise.Reward
import app.config3.Shop
import app.detail.ShopDetailState
import app.detail.YearRoundOfferInfo
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.flow2.ResponseUtils
import app.graphql.Paging
import app.graphql.PagingData
import app.graphql.ShopDetailQuery
import app.pribeza.QueueRepository
import app.mapping.DetailMapper
import app.mapping.RedirectTypeMapper
import app.preferences.PreferenceManager
import app.repository.CachedListReader
import app.restaurant.state.Category
import app.result.RewardListInputType
import app.result.RewardListType
import app.reward.RewardListLogic2
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin resolves each injected dependency lazily, on its first use.
 */
class ShopDetailLogic : KoinComponent {

    private val shopRepository: CachedListReader by inject()
    private val productRepository: QueueRepository by inject()
    /**
     * Shared with other holders of ShopDetailState, so the ids written here stay visible to later
     * calls and to the reward paging.
     */
    val detailState: ShopDetailState by inject()
    private val userLogic: UserLogic by inject()
    private val rewardRepository: RewardListLogic2 by inject()
    private val promoLogic: ApiErrorEvent by inject()

    /**
     * These flows keep their initial null or false values until fetchShopDetail assigns them.
     */
    val detailFlow = MutableStateFlow<Shop?>(null)
    val favoriteFlow = MutableStateFlow(false)
    val onlineFlow = MutableStateFlow(false)
    val openFlow = MutableStateFlow(false)
    val mallFlow = MutableStateFlow<Category?>(null)

    /**
     * Throws FrontEndException with ShopIdMissing until a shop id has been set, for example by
     * fetchShopDetail.
     */
    fun setFavorite(isFav: Boolean) {
        val id = detailState.shopId
            ?: throw FrontEndException("missing required data", MallErrorCode.ShopIdMissing)
        // Copying into a set makes adding a present id or removing an absent one a no-op; with
        // cached [3, 7], marking 5 as favourite saves "[3, 7, 5]".
        val fav = shopRepository.readCachedList().toMutableSet()
        if (isFav) fav.add(id) else fav.remove(id)
        // the favourite shop ids are stored as the list's string form
        PreferenceManager.Key.FavouriteShopIds.save(fav.toList().toString())
    }

    /**
     * The lambda reads mallId and brandId from detailState on each page load, not once at
     * construction.
     */
    val rewardListPaging = Paging<Reward>(100) { page, size ->
        val id = detailState.mallId
            ?: throw FrontEndException("missing required data", MallErrorCode.MallIdMissing)
        val brandId = detailState.brandId
            ?: throw FrontEndException("missing required data", MallErrorCode.BrandIdMissing)
        val res = rewardRepository.loadRewardList(
            page,
            size,
            RewardListInputType(
                marketCode = null,
                locations = null,
                type = RewardListType.ShopRewardList(mallId = id, brandId = brandId),
                contentRequest = null
            )
        )
        // The second argument is fixed to false for every page.
        PagingData.PagingHasNextPageData(res, false)
    }

    suspend fun fetchShopDetail(id: Int): ShopDetailModel {
        // Set before the network call, so shopId stays set even if the fetch below throws.
        detailState.shopId = id
        val res = shopRepository
            .fetchDetail(query = ShopDetailQuery(id = id)).let {
            // The as cast throws if extractData returns anything other than ShopDetailQuery.Data.
            ResponseUtils.extractData(it, "") as ShopDetailQuery.Data
        }
        detailState.mallName = res.shopDetail.result.node.shop.mall.name

        // The first pass leaves favouriteStatus and priorityQueueStatus null; later passes copy
        // the model to fill them in.
        val item = res.shopDetail.result.node.shop.let { detail ->
            ShopDetailModel(
                megaImgUrl = detail.megaImgUrl,
                name = detail.name,
                brandId = res.shopDetail.result.node.brand?.id,
                logoImgUrl = detail.logoImgUrl,
                location = detail.locations?.getOrNull(0) ?: "",
                mallLocation = DetailMapper.joinNonBlankParts(
                    detail.mall.name,
                    detail.location.phase.name,
                    detail.location.unitNo,
                    detail.contactNumber
                ),
                contactNumber = detail.contactNumber,
                shopNo = detail.shopNo,
                openingHours = detail.openingHours,
                favouriteStatus = null,
                yearRoundOfferInfo = res.shopDetail.result.node.brand?.let { b ->
                    b.yearRoundOffer?.let { info ->
                        YearRoundOfferInfo(
                            id = info.id,
                            title = info.title,
                            body = info.body,
                            expand = info.expand ?: "",
                            brandId = b.id,
                            type = RedirectTypeMapper.toRedirectType(info.redirectType)
                        )
                    }
                },
                priorityQueueStatus = null,
                mallId = detail.mall.id,
                phaseName = detail.location.phase.name,
                phaseId = detail.phaseId,
                // the shown location text depends on the position of the phase type
                displayLocation = detail.phaseType?.let { type ->
                    when (type.ordinal) {
                        // Ordinals 2 and 3 share otherDisplayLocation; a higher ordinal or a null
                        // phaseType leaves displayLocation null.
                        0 -> detail.location.phase.displayLocation
                        1 -> detail.location.phase.secondaryDisplayLocation
                        2, 3 -> detail.location.phase.otherDisplayLocation
                        else -> null
                    }
                },
                resumeStatus = detail.resumeStatus,
                discountStatus = detail.discountStatus,
                phaseType = detail.phaseType?.let { type ->
                    DetailMapper.toCategory(type)
                },
                offer = detail.offer
            )
        }
        // Has to run after item is built, because it takes mallId, phaseId, displayLocation and
        // phaseType from the first pass.
        val queue =
            productRepository.fetchPriorityQueue(item.mallId, item.phaseId, item.displayLocation, item.phaseType)

        // The promo flag gates onlineFlow and openFlow below.
        val promo = promoLogic.isPromoEnabled()

        // The second pass copies every field unchanged except priorityQueueStatus.
        val model = ShopDetailModel(
            megaImgUrl = item.megaImgUrl,
            name = item.name,
            brandId = item.brandId,
            logoImgUrl = item.logoImgUrl,
            location = item.location,
            mallLocation = item.mallLocation,
            contactNumber = item.contactNumber,
            shopNo = item.shopNo,
            openingHours = item.openingHours,
            favouriteStatus = item.favouriteStatus,
            yearRoundOfferInfo = item.yearRoundOfferInfo,
            priorityQueueStatus = queue,
            mallId = item.mallId,
            phaseName = item.phaseName,
            phaseId = item.phaseId,
            displayLocation = item.displayLocation,
            resumeStatus = item.resumeStatus,
            discountStatus = item.discountStatus,
            phaseType = item.phaseType,
            offer = item.offer
        )

        detailFlow.value = DetailMapper.toDisplayModel(res.shopDetail.result.node.shop, promo)
        favoriteFlow.value = queue
        // With promo false this stays false whatever resumeStatus is; with promo true it follows
        // resumeStatus.
        onlineFlow.value = promo && model.resumeStatus
        openFlow.value = promo && model.discountStatus
        mallFlow.value = model.phaseType

        // Saved for later calls; rewardListPaging reads mallId from here.
        detailState.phaseId = model.phaseId
        detailState.mallId = model.mallId
        detailState.phaseType = model.phaseType

        val readCachedList = shopRepository.readCachedList()
        // True when the cached list holds the requested id, so cached [3, 7] with id 7 gives true.
        val isFavView: Boolean = readCachedList.contains(id)
        // The third pass copies every field except favouriteStatus, which takes the cache check
        // result.
        return ShopDetailModel(
            megaImgUrl = model.megaImgUrl,
            name = model.name,
            brandId = model.brandId,
            logoImgUrl = model.logoImgUrl,
            location = model.location,
            mallLocation = model.mallLocation,
            contactNumber = model.contactNumber,
            shopNo = model.shopNo,
            openingHours = model.openingHours,
            favouriteStatus = isFavView,
            yearRoundOfferInfo = model.yearRoundOfferInfo,
            priorityQueueStatus = model.priorityQueueStatus,
            mallId = model.mallId,
            phaseName = model.phaseName,
            phaseId = model.phaseId,
            displayLocation = model.displayLocation,
            resumeStatus = model.resumeStatus,
            discountStatus = model.discountStatus,
            phaseType = model.phaseType,
            offer = model.offer
        )
    }
}
