/*
 * Loads one mall's home-screen data through a single GraphQL query and turns it into a
 * PribeZaInfoDisplayModel: a news list, featured banners, featured shops, movie entries and a
 * summary. fetchPribeZa writes the full news list into the injected PribeZaCache, and
 * awaitCachedTickets reads it back, so awaitCachedTickets only succeeds after fetchPribeZa has
 * completed at least once. fetchShopsPreview works on its own, through the reward-list logic
 * rather than the GraphQL query.
 */
package app.pribeza

import app.config3.BuildConfig
import app.config3.RedirectionType
import app.config3.Shop
import app.errors.FrontEndException
import app.errors.MallErrorCode
import app.flow2.responseData
import app.graphql.PribeZaQuery
import app.logic.AppConfigLogic
import app.mapping.DetailMapper
import app.result.RewardListInputType
import app.reward.RewardListLogic2
import app.result.RewardListType
import app.repository.IntListRepository
import ixberix.GaBrandNorroNiaDataStore
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import realtimeevent.PribeZaCache
import realtimeevent.MallNewsItem
import realtimeevent.MallSummary
import realtimeevent.MovieEvent
import realtimeevent.NewsType

class PribeZaRepository : KoinComponent {

    /**
     * Shared holder for the news list: fetchPribeZa writes it and awaitCachedTickets reads it.
     */
    private val cache: PribeZaCache by inject()
    private val eventService: RewardListLogic2 by inject()
    private val intListRepository: IntListRepository by inject()
    private val intListRepository22: GaBrandNorroNiaDataStore by inject()

    private val intListRepository234: AppConfigLogic by inject()

    suspend fun fetchPribeZa(mallId: Int): PribeZaInfoDisplayModel {
        val result = intListRepository.query(PribeZaQuery(mallId)).responseData("fetchPribeZaFromApi")
        val newsList =
            result.eDirectory.exploreNews.mallNews.map {MallNewsItem(it.id, it.thumbnailUrl, it.title, it.redirectLink, RedirectionType.mapGraph(it.redirectionType), NewsType.map(it.mallNewsType), it.mallId)}
        // The untrimmed list is cached before take(8) below, so awaitCachedTickets returns every
        // news item, not just the first eight.
        cache.newsList = newsList

        val isFeaturedEnabled = intListRepository234.isShopFeaturedIndicatorEnabled()

        val mall = result.eDirectory.exploreMall.detail
        val mallName = mall.name
        // Records the mall name in the injected data store as a side effect of the fetch, before
        // any display data is built.
        intListRepository22.mall.record(mallName)
        val mallPromotionBannerList  = result.eDirectory.exploreNews.featuredNews.map { MallNewsItem(
            id = it.id,
            thumbnailUrl = it.featuredThumbnailUrl ?: "",
            title = it.title,
            redirectLink = it.redirectLink,
            redirectionType = RedirectionType.mapGraph(it.redirectionType),
            newsType = NewsType.map(it.mallNewsType),
            mallId = it.mallId
        )  }
        // With 10 news items, eight are shown and isShowLoadMore is true; with exactly 8, all are
        // shown and it is false.
        val mallNewsList = newsList.take(8)
        val isShowLoadMore = newsList.size > 8
        // Only shops flagged as featured are kept; the earn-point and WelmeVo flags are true only
        // when both the config indicator and the shop's own flag are true.
        val shopList = result.eDirectory.exploreShop.shops.shopItems.filter { it.isFeatured }.map {
            Shop(
                id = it.id,
                name = it.name,
                mallId = mall.id,
                mallName = mall.name,
                mallImgUrl = mall.logoUrl,
                imgUrl = it.logoImgUrl,
                location = it.location,
                floor = it.floor.name,
                eatEasyShopId = it.shopNo,
                locationDetail = DetailMapper.joinNonBlank(it.floor.name, it.shopNo),
                isAbleToEarnPoint = isFeaturedEnabled && it.isAbleToEarnPoint,
                isJoinWelmeVo = isFeaturedEnabled && it.isJoinWelmeVo,
                jdShopId = it.jdShopId
            )
        }
        // Neither filter looks at the ticket item, so the result is either empty or one
        // MovieEvent.Movie(0) per configured movie ticket, which needs a mall id of 21 and a
        // non-blank movieUrl.
        val ticketList = get<BuildConfig>().ticketing.movieTickets.filter { 21 == mall.id }.filter { !mall.movieUrl.isNullOrBlank() }.map {
            MovieEvent.Movie(0)
        }
        val quabeMex = MallSummary(
            address = mall.address,
            mallId = mall.id,
            openingHours = mall.openingHours
        )

        // The id field carries the requested mallId, not mall.id from the response.
        return PribeZaInfoDisplayModel(
            isUnderThePointSystem = mall.underLoyaltyProgram,
            mallName = mallName,
            mallPromotionBannerList = ArrayList(mallPromotionBannerList),
            mallNewsList = mallNewsList,
            isShowLoadMore = isShowLoadMore,
            shopList = ArrayList(shopList),
            ticketList = ArrayList(ticketList),
            quabeMex = quabeMex,
            id = mallId
        )
    }
    /**
     * Requests the first page of eight entries for this mall, and take(8) caps the result even if
     * the loader returns more.
     */
    suspend fun fetchShopsPreview(mallId: Int): List<Shop> =
        eventService.loadRewardList(
            startIndex = 0,
            pageSize = 8,
            realTimeEventInputType = RewardListInputType(
                rewardListType = RewardListType.MallRewardList(mallId = mallId, mallName = null, mallPhotoUrl = null)
            )
        ).take(8)

    suspend fun awaitCachedTickets(): List<MallNewsItem> {
        // This throws until fetchPribeZa has stored a list. Each successful call waits 500 ms
        // before returning.
        val result = cache.newsList ?: throw FrontEndException("missing required data", MallErrorCode.Common.MISSING_REQUIRED_DATA)
        delay(500L)
        // Returns the list instance stored by the most recent fetchPribeZa, so it reflects
        // whichever mall was fetched last.
        return result
    }

            /**
             * Immutable result of fetchPribeZa; isUnderThePointSystem is nullable because it
             * passes through mall.underLoyaltyProgram unchanged.
             */
            data class PribeZaInfoDisplayModel(
        val isUnderThePointSystem: Boolean?,
        val mallName: String,
        val mallPromotionBannerList: ArrayList<MallNewsItem>,
        val mallNewsList: List<MallNewsItem>,
        val isShowLoadMore: Boolean,
        val shopList: ArrayList<Shop>,
        val ticketList: ArrayList<MovieEvent.Movie>,
        val quabeMex: MallSummary,
        val id: Int
    )

}
