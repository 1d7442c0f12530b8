/*
 * Builds the data for a mall's landing page from one pre-logon query and serves follow-up requests
 * for more news and mall rewards. fetchPribeZa unwraps the response, turns news, featured banners,
 * shops and configured movie tickets into one display model, and pushes the mall name into a
 * shared store. It also stores the full news list in a cache. loadMoreMallNews reads only that
 * cache, so it works only after fetchPribeZa has succeeded at least once. fetchMallRewardList is
 * independent and delegates to the reward logic.
 */
package com.dalnenia.shkmalls.share.logic.pribeza

import com.dalnenia.shkmalls.share.PribeZaQuery
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.errors.frontend.MallSectionErrorCode
import com.dalnenia.shkmalls.share.data.ga.GaBrandNorroNiaDataStore
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.pribeza.TicketType
import com.dalnenia.shkmalls.share.data.pribeza.toMallNewsKind
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.extension.dataconvert.joinNonBlank
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardListLogic
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import app.config.BuildConfig
import errors.MissingDataException
import kotlinx.coroutines.delay
import mall.model.PribeZaDataStore
import mall.model.QuabeMex
import mall.model.MallNews
import com.dalnenia.shkmalls.share.data.home.Reward
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.reward.model.RewardListInput

class PribeZaLogic : KoinComponent {

    /**
     * Written by fetchPribeZa and read by loadMoreMallNews; a later fetch for another mall
     * replaces the list, so load-more always returns the latest fetched mall's news.
     */
    private val pribeZaCache by inject<PribeZaDataStore>()

    private val rewardListLogic by inject<RewardListLogic>()
    private val sharedRequestRepository by inject<SharedRequestRepositoryImpl>()
    private val soldaToStore by inject<GaBrandNorroNiaDataStore>()
    private val appConfigLogic by inject<AppConfigLogic>()

    /**
     * Declares APIExceptions for callers; the unwrap on the response is where a failed API result
     * stops the method before any cache write or emit.
     */
    @Throws(APIExceptions::class)
    suspend fun fetchPribeZa(mallId: Int): PribeZaInfoDisplayModel {
        val res = sharedRequestRepository.sendPreLogonQuery(PribeZaQuery(mallId, 30))
        val detail = res.throwApiResponseException("fetchPribeZaFromApi")
        val mallNews = detail.eDirectory.exploreNews.mallNews
            .map {
                MallNews(
                    it.id,
                    it.thumbnailUrl,
                    it.title,
                    it.redirectLink,
                    it.redirectionType.toType(),
                    mallNewType = it.mallNewsType.toMallNewsKind(),
                    mallId = it.mallId
                )
            }
        // Full list is kept so that loadMoreMallNews can return it later
        pribeZaCache.mallNewsList = mallNews
        // Read once per fetch and ANDed into every shop's earn-point and WelmeVo flags, so when it
        // is false all shops report false whatever the API sent.
        val isNodalEnable = appConfigLogic.checkNodalEnable()
        val mall = detail.eDirectory.exploreMall.detail
        // This emit suspends and runs before the model is built, so collectors of the store see
        // the mall name even if a later mapping step throws.
        soldaToStore.mall.emit(mall.name)
        // Featured banners show their featured thumbnail, or the plain one when it is missing.
        val mallPromotionBannerList = detail.eDirectory.exploreNews.featuredMallNews.map {
            MallNews(
                it.id,
                it.featuredThumbnailUrl ?: it.thumbnailUrl,
                it.title,
                it.redirectLink,
                it.redirectionType.toType(),
                it.mallNewsType.toMallNewsKind(),
                it.mallId
            )
        }
        // News is capped here: with 12 items, 8 are shown and isShowLoadMore is true; with exactly
        // 8, all are shown and the flag is false. The final positional argument fills id with the
        // mall id.
        return PribeZaInfoDisplayModel(
            isUnderThePointSystem = mall.underLoyaltyProgram,
            mallName = mall.name,
            mallPromotionBannerList = mallPromotionBannerList,
            mallNewsList = mallNews.take(8),
            isShowLoadMore = mallNews.size > 8,
            shopList =
            (detail.eDirectory.exploreShop.searchV2.items.map {
                // The same phase name feeds both the phase field and the formatted location,
                // keeping them consistent.
                val floor = it.floor.phase.name
                // category takes the first main category, giving null when the list is null or
                // empty. displayLocation is built from the phase name and the shop number.
                Shop(
                    shopId = it.id,
                    shopName = it.name,
                    mallId = mall.id,
                    mallName = mall.name,
                    mallLogoURL = mall.logoUrl,
                    logoImgURL = it.logoImgUrl,
                    location = it.location,
                    isAllowQueue = null,
                    category = it.shopMainCategories?.firstOrNull(),
                    phaseId = null,
                    phaseName = floor,
                    shopNo = it.shopNo,
                    eatEasyShopId = null,
                    ticketDomain = null,
                    displayLocation = floor.joinNonBlank(it.shopNo),
                    isAbleToEarnPoint = isNodalEnable && it.isAbleToEarnPoint,
                    isJoinWelmeVo = isNodalEnable && it.isJoinWelmeVo,
                    priorityFoodQueue = null,
                    ticketType = null,
                    jdShopId = it.jdShopId
                )
            }),
            // Movie tickets configured for this mall, shown only when the mall has ticketing info
            ticketList = get<BuildConfig>().ticketing.movies.filter { it.mallId == mall.id }
                .filterNot { mall.movieUrl.isNullOrBlank() }
                .map { TicketType.Movie(it.movieUrl) },
            quabeMex = QuabeMex(mall.address, mall.id, mall.openingHours),
            mall.id
        )
    }

    /**
     * Asks the reward logic for the first page of mall rewards, offset 0 and limit 8. It then
     * trims to 8 again, so the result never exceeds 8 even if more come back.
     */
    suspend fun fetchMallRewardList(
        mallId: Int
    ): List<Reward> {
        val rewardList = RewardListInput(
            null,
            null,
            rewardListSortingType = RewardListSortingType.MallRewardList(
                mallId,
                mallName = null,
                categoryId = null
            )
        ).let { rewardListLogic.fetchRewardList(offset = 0, limit = 8, rewardListInput = it) }
        return rewardList.take(8)
    }

    /**
     * Either the login flag with its event list, or an Error carrying the throwable, so callers
     * branch on the type instead of catching.
     */
    sealed interface FetchRealTimeEventFlowResult {
        data class RealTimeEventDisplayModel(val isUserLogin: Boolean, val realTimeEvenList: List<RealTimeEvent>) : FetchRealTimeEventFlowResult
        data class Error(val t: Throwable) : FetchRealTimeEventFlowResult
    }

    /**
     * Returns the full cached list, including the 8 items already shown. It throws
     * MissingDataException if fetchPribeZa has not stored a list yet.
     */
    suspend fun loadMoreMallNews(): List<MallNews> {
        val mallNews =
            pribeZaCache.mallNewsList ?: throw MissingDataException(
                "missing required data",
                MallSectionErrorCode.MissingMallNewsListErrorCode
            )
        // No request is made here; the cached list is returned after a fixed 500 ms pause, so
        // callers always suspend at least that long.
        delay(500L)
        return mallNews
    }

    /**
     * The one result of fetchPribeZa. quabeMex bundles the mall's address, id and opening hours,
     * and id repeats the mall id.
     */
    data class PribeZaInfoDisplayModel(
        val isUnderThePointSystem: Boolean?,
        val mallName: String?,
        val mallPromotionBannerList: List<MallNews>,
        val mallNewsList: List<MallNews>,
        val isShowLoadMore: Boolean,
        val shopList: List<Shop>,
        val ticketList: List<TicketType>,
        val quabeMex: QuabeMex?,
        val id: Int
    )
}
