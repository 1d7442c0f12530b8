/*
 * Builds the home screen's state for the UI as public state flows. The suspend fetch methods are
 * the only writers of the login flag, favourite malls and per-category banner lists.
 * `eventStateFlow` is a cold pipeline that does nothing until collected. While collected, it feeds
 * the followed and removed mall lists and rewrites the user store's favourite malls.
 * `nearbyLocation` records the coordinates of the last nearby fetch, and `_trigger` signals
 * hot-offer requests instead of fetching them here.
 */
package app.home6

import app.advertise.FeedCategory
import app.config3.Mall
import app.data.detail.GenericBannerRepository
import app.gql.input.FavouriteTypeEnum
import app.gql.input.LocationInput
import app.gql.input.PersonalisedBannerInput
import app.graphql.HomePageCyviTiaQuery
import app.graphql.PersonalisedBannerQuery
import app.inbox3.InboxLandingLogic
import app.logic.AppConfigLogic
import app.logic.UserLogic
import app.pribeza.HomeLandingEventListContinuation
import app.pribeza.PribeZaServiceLocator
import app.pribeza.RealTimeFlatMapLatestContinuation
import app.parking.autopay2.BadDebtLogic
import app.repository.IntListRepository
import app.settings.LanguageDataStore
import app.ui.layout.CompositeLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeV2Logic : KoinComponent, RewardStatusProvider {

    private val homeRepository: UserLogic by inject()
    /**
     * Set only by a `Nearby` fetch: it holds the last latitude and longitude pair, or null when
     * either coordinate was missing.
     */
    var nearbyLocation: Pair<Double, Double>? = null
    private val authChecker: InboxLandingLogic by inject()
    private val cyviTiaRepository: IntListRepository by inject()
    private val eventSource: PribeZaServiceLocator by inject()
    private val serviceRepository: BadDebtLogic by inject()
    private val mallRepository: AppConfigLogic by inject()
    private val contentRepository: GenericBannerRepository by inject()
    private val settingsRepository: LanguageDataStore by inject()
    private val logger: CompositeLogger by inject()


    /**
     * Null means no fetch has completed yet; `fetchLoginState` fills it.
     */
    val _loginState = MutableStateFlow<Boolean?>(null)
    val _favourMalls = MutableStateFlow<List<Mall>>(emptyList())
    val _followed = MutableStateFlow<List<Mall>>(emptyList())
    val _removed = MutableStateFlow<List<Mall>>(emptyList())
    val _mall = MutableStateFlow(null)
    val _banner = MutableStateFlow(null)
    val _forYou = MutableStateFlow<List<*>>(emptyList<Any>())
    val _hot = MutableStateFlow<List<*>>(emptyList<Any>())
    val _nearby = MutableStateFlow<List<*>>(emptyList<Any>())
    /**
     * Default `MutableSharedFlow` has no replay, so an emit while nobody collects is simply lost.
     */
    val _trigger = MutableSharedFlow<Boolean>()

    /**
     * Recomputes whenever the mall-id parameter or the point balance changes. `debounce(3000)`
     * waits for 3 s of quiet, and `flatMapLatest` cancels the previous request when a newer pair
     * arrives.
     */
    val eventStateFlow = eventSource.promoRepository.mallIdParamState
        .combine(eventSource.userLogic.getUserStore().pointBalanceFlow,
        ::HomeLandingEventListContinuation)
        .debounce(3000)
        .flatMapLatest(RealTimeFlatMapLatestContinuation(eventSource))
        .onEach {
            // The `when` has no else branch, so any other result type passes through without
            // touching state.
            when (it) {
                is PribeZaServiceLocator.PribeZaResult.RealTimeEventDisplayModelList -> {
                    // Must run before `_followed` is updated so collectors see the removed set
                    // computed against the old favourites.
                    removeFollowedItems(it.data)
                    _followed.value = it.data
                }

                is PribeZaServiceLocator.PribeZaResult.ErrorResult -> {

                    // Rethrowing ends the collection of `eventStateFlow`; the collector must
                    // restart it to get further updates.
                    throw it.cause
                }
            }
        }


    // Stores the latest followed malls and publishes the previous ones that are no longer in it.
    private suspend fun removeFollowedItems(followed : List<Mall>) {
        // Read before the emit below; reading afterwards would subtract the new list from itself
        // and always yield empty. Example: old [A, B, C], new [B, C] gives `_removed` = [A].
        val originFavourMalls = homeRepository.getUserStore().favourMalls.value
        homeRepository.getUserStore().favourMalls.emit(followed)
        val result = originFavourMalls subtract followed.toSet()
        _removed.value = result.toList()
    }

    suspend fun fetchLoginState() {
        val unread = authChecker.hasUnreadInboxMessage()
        // Stores the unread-inbox result from `InboxLandingLogic` as the value of this flag.
        _loginState.value = unread
    }


    suspend fun fetchFavourMalls(): Unit {
        // Uses the locally stored id list as the query input for the favourite malls request.
        val cyviTiaIds = cyviTiaRepository.readIntList()
        val query = HomePageCyviTiaQuery(cyviTiaIds)
        val apiResult: app.repository.ApiResult<HomePageCyviTiaQuery.Data> =
            cyviTiaRepository.fetch(query)
        // There is no catch here, so anything thrown by the fetch or unwrap reaches the caller and
        // `_favourMalls` keeps its previous value.
        val cyviTiaList =
            ResponseUtils.unwrap(
                apiResult,
                "fetchHomePageCyviTiaListFromApi",
            ).eDirectory.favMalls.result.items.map {
                Mall(
                    mallId = it.id,
                    region = it.district,
                    mallImageURL = it.logoUrl,
                    mallName = it.name,
                    mallLocation = it.location
                )
            }.sortedWith(CaseInsensitiveComparator())
        _favourMalls.value = cyviTiaList
    }


    suspend fun fetchHomeContentByType(type: FeedCategory) {

        logger.logDebug("HomeV2Logic", "fetchHomeContentByType $type")
        // Every branch yields an API result or null, and null becomes an empty list. Any exception
        // also collapses to an empty list, so the target flow is cleared rather than left stale.
        val result: List<*> = try {

            val apiResult = when (type) {
                FeedCategory.Following -> {
                    val cyviTiaIds = cyviTiaRepository.readIntList()
                    contentRepository.fetchPersonalisedBanners(
                        PersonalisedBannerQuery(
                            PersonalisedBannerInput(
                                favouriteMallIds = OptionalInput.Present(cyviTiaIds),
                                type = FavouriteTypeEnum. FOLLOWED
                            )
                        ),
                    )
                }
                is FeedCategory.Nearby -> {
                    val latitude = type.latitude
                    val longitude = type.longitude
                    // With a missing coordinate no request is sent, and the stale location is
                    // cleared along with the feed.
                    if (latitude == null || longitude == null) {
                        nearbyLocation = null
                        null
                    } else {
                        nearbyLocation = latitude to longitude
                        contentRepository.fetchPersonalisedBanners(
                            PersonalisedBannerQuery(
                                PersonalisedBannerInput(
                                    location = OptionalInput.Present(
                                        LocationInput(
                                            latitude = latitude, longitude = longitude
                                        )
                                    ),
                                    type = FavouriteTypeEnum.NEARBY
                                )
                            ),
                        )


                    }
                }

                FeedCategory.Recommend -> {
                    contentRepository.fetchPersonalisedBanners(
                        PersonalisedBannerQuery(
                            PersonalisedBannerInput(
                                type = FavouriteTypeEnum.FOR_YOU
                            )
                        ),
                    )
                }
                FeedCategory.HotOffers  -> {
                    // Hot offers are not fetched here; the caller's collector of `_trigger` is
                    // expected to react, and the later routing leaves every list untouched.
                    _trigger.emit(true)
                    null
                }
            }

            if (apiResult != null) {
                // The second argument is true only for the `Following` category, which selects
                // that mapping mode in `MappingUtils.mapBanners`.
                MappingUtils.mapBanners(
                    ResponseUtils.unwrap(  apiResult, ::fetchHomeContentByType.name + " exception $type" )
                        .eDirectory.banners,
                    type == FeedCategory.Following)
            } else {
                emptyList<Any>()
            }

        } catch (e: Exception) {
            emptyList<Any>()
        }
        // Each category writes to its own flow; note that `Following` results are published to
        // `_hot`.
        when (type) {
            FeedCategory.Recommend -> _forYou.value = result
            FeedCategory.HotOffers -> {}
            FeedCategory.Following -> _hot.value = result
            is FeedCategory.Nearby -> _nearby.value = result
        }
    }
}
