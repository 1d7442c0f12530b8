/*
 * Gathers the data for the home screen and publishes each piece in its own MutableStateFlow for
 * observers. The data is favourite malls, the unread inbox flag, real-time events and personalised
 * banners for each content tab, fetched through the injected logic and repository classes.
 * fetchHomeContent runs fetchHomeContentByType for every tab at the same time, and a failing tab
 * falls back to an empty list. fetchCyviTiaList passes the sorted favourite mall ids on to the
 * real-time event logic. realTimeEventFlow updates event state only while something collects it.
 */
package com.dalnenia.shkmalls.share.logic.home

import analytics.CompositeLogger
import app.config.PersonalisedBanner
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.HomePageCyviTiaQuery
import com.dalnenia.shkmalls.share.PersonalisedBannerQuery
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.extension.dataconvert.toPersonalisedBanners
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.inbox.InboxLandingLogic
import com.dalnenia.shkmalls.share.logic.pribeza.RealTimeEventLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.BadDebtLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import com.dalnenia.shkmalls.share.type.GqlPersonalisedBannerListQueryType
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import app.datastore2.LanguageDataStore
import app.gql.input.GqlLocationInput
import app.gql.input.GqlPersonalisedBannerInput
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeV2Logic : KoinComponent, RequireTenantModule {

    val userLogic: UserLogic by inject()
    private val inboxLandingLogic: InboxLandingLogic by inject()
    private val favouriteMallRepository: FavouriteMallRepository by inject()
    private val realTimeEventLogic: RealTimeEventLogic by inject()
    private val badDebtLogic: BadDebtLogic by inject()
    private val appConfigLogic: AppConfigLogic by inject()
    private val genericBannerRepository: GenericBannerRequestRepository by inject()

    private val gaTracker: LanguageDataStore by inject()
    private val logger: CompositeLogger by inject()

    /**
     * Null means the inbox has not been checked yet; checkHasUnreadInboxMessage sets it.
     */
    val hasUnreadInboxMessage: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val favourMalls: MutableStateFlow<List<Mall>> = MutableStateFlow(emptyList())
    /**
     * realTimeEventFlow writes each raw event list here, while realTimeEvents holds that list
     * merged with events seen before.
     */
    private val _realTimeEventList: MutableStateFlow<List<RealTimeEvent>> =
        MutableStateFlow(emptyList())
    val realTimeEvents: MutableStateFlow<List<RealTimeEvent>> =
        MutableStateFlow(emptyList())
    val badDebtInfo: MutableStateFlow<CheckBadDebtInfoState?> = MutableStateFlow(null)

    val hotOffersBanners = MutableStateFlow<List<PersonalisedBanner>?>(null)
    val recommendBanners = MutableStateFlow<List<PersonalisedBanner>>(emptyList())
    val followingBanners = MutableStateFlow<List<PersonalisedBanner>>(emptyList())
    val nearbyBanners = MutableStateFlow<List<PersonalisedBanner>>(emptyList())

    /**
     * Emits true when the HotOffers tab is requested and a user is signed in. With no replay, an
     * emit made while nothing is collecting is dropped.
     */
    val hotOffersEvents = MutableSharedFlow<Boolean>()

    /**
     * onEach runs only while this flow is collected. An Error result rethrows its throwable, which
     * ends collection. A list result first updates the stored and merged events, then emits into
     * _realTimeEventList.
     */
    val realTimeEventFlow = realTimeEventLogic.homeLandingRealTimeEventList()
        .onEach { flowResult ->
            when (flowResult) {
                is RealTimeEventLogic.RealTimeEventFlowResult.Error -> {
                    throw flowResult.t
                }

                is RealTimeEventLogic.RealTimeEventFlowResult.RealTimeEventDisplayModelList -> {
                    updateRealTimeEventGA(flowResult.data)
                    _realTimeEventList.emit(flowResult.data)
                }
            }
        }

    /**
     * Set by each Nearby fetch: the coordinates that were queried, or null when either coordinate
     * is missing.
     */
    var nearbyLocation: Pair<Double, Double>? = null

    /**
     * Reads the stored events before overwriting them with the new list, so previous holds the old
     * value. realTimeEvents receives the union of the old and new events.
     */
    private suspend fun updateRealTimeEventGA(events: List<RealTimeEvent>) {
        val previous = userLogic.userDataStore.userRealTimeEvent.value
        userLogic.userDataStore.userRealTimeEvent.emit(events)
        // toMutableSet keeps insertion order and drops equal entries. With previous [A, B] and
        // events [B, C], realTimeEvents becomes [A, B, C].
        val previousSet = previous.toMutableSet()
        previousSet.addAll(events)
        realTimeEvents.value = previousSet.toList()
    }

    suspend fun checkHasUnreadInboxMessage() {
        hasUnreadInboxMessage.value = inboxLandingLogic.hasUnreadInboxMessage()
    }

    suspend fun fetchCyviTiaList() {
        // The favourite ids become the query's favMallIds filter.
        val mallIds = favouriteMallRepository.getFavouriteMallIds()
        // The response goes through throwApiResponseException before its search items are mapped
        // to Mall.
        val cyviTiaList =
            favouriteMallRepository.sendPreLogonQuery(
                HomePageCyviTiaQuery(
                    favMallIds = mallIds,
                ),
            ).throwApiResponseException("fetchHomePageCyviTiaListFromApi")
                .eDirectory.exploreMall.search.items.map {
                Mall(
                    mallId = it.id,
                    mallImageURL = it.logoUrl,
                    mallName = it.name,
                    mallLocation = it.location,
                    region = it.district,
                )
            }

        // Sorts only by the uppercased first letter of the name. The sort is stable, so malls
        // sharing a letter keep the API order. Names "Mall", "apple" and "Bay" sort by keys M, A,
        // B into apple, Bay, Mall.
        favourMalls.value = cyviTiaList.sortedBy {
            it.mallName.first().uppercaseChar()
        }
        // The ids are passed in the same sorted order.
        realTimeEventLogic.setFetchCyviTiaRealTimeEvent(favourMalls.value.map { it.mallId })
    }

    /**
     * Starts one async fetch per tab and returns when all have finished; an empty list returns at
     * once. fetchHomeContentByType catches its own non-cancellation failures, so one failing tab
     * does not cancel the others.
     */
    suspend fun fetchHomeContent(contentTabs: List<HomeContentTab>) {
        coroutineScope {
            contentTabs.map { contentTab ->
                async {
                    fetchHomeContentByType(contentTab)
                }
            }.awaitAll()
        }
    }

    suspend fun fetchHomeContentByType(homeContentTab: HomeContentTab) {
        logger.debug(
            tag = "HomeV2Logic",
            message = "fetchHomeContentByType $homeContentTab",
        )
        /* Any exception other than cancellation leaves the tab with an empty list */
        val homeContent = try {
            // Nearby without both coordinates and HotOffers give null here; no request is sent and
            // the result is an empty list.
            val bannerResponse = when (homeContentTab) {
                HomeContentTab.Following -> {
                    val mallIds = favouriteMallRepository.getFavouriteMallIds()

                    genericBannerRepository.sendOptionalAuthQuery(
                        query = PersonalisedBannerQuery(
                            input = GqlPersonalisedBannerInput(
                                favouriteMallIds = Optional.present(mallIds),
                                type = GqlPersonalisedBannerListQueryType.FOLLOWED,
                            ),
                        ),
                    )
                }

                is HomeContentTab.Nearby -> {
                    val latitude = homeContentTab.lat
                    val longitude = homeContentTab.lng
                    // Both latitude and longitude are needed to send a location query.
                    if (latitude != null && longitude != null) {
                        nearbyLocation = Pair(latitude, longitude)
                        genericBannerRepository.sendOptionalAuthQuery(
                            query = PersonalisedBannerQuery(
                                input = GqlPersonalisedBannerInput(
                                    location = Optional.present(
                                        GqlLocationInput(
                                            latitude = latitude,
                                            longitude = longitude,
                                        ),
                                    ),
                                    type = GqlPersonalisedBannerListQueryType.NEARBY,
                                ),
                            ),
                        )
                    } else {
                        nearbyLocation = null
                        null
                    }
                }

                HomeContentTab.Recommend -> {
                    genericBannerRepository.sendOptionalAuthQuery(
                        query = PersonalisedBannerQuery(
                            input = GqlPersonalisedBannerInput(
                                type = GqlPersonalisedBannerListQueryType.FOR_YOU,
                            ),
                        ),
                    )
                }

                HomeContentTab.HotOffers -> {
                    // HotOffers sends no banner query. It only signals hotOffersEvents when
                    // userLogic.user() is not null.
                    if (userLogic.user() != null) {
                        hotOffersEvents.emit(true)
                    }
                    null
                }
            }

            // An empty list results from either a null response or a null
            // personalisedBannerListV2.
            bannerResponse?.let { response ->
                val bannerList = response.throwApiResponseException(
                    "fetchHomeContentByType exception $homeContentTab",
                ).eDirectory.personalisedBannerListV2
                // Thumbnail URLs are used only for the Following tab.
                bannerList?.toPersonalisedBanners(
                    useThumbnailUrl = homeContentTab == HomeContentTab.Following,
                ) ?: emptyList()
            } ?: emptyList()
        } catch (e: CancellationException) {
            // CancellationException is also an Exception, so this catch must come first. Otherwise
            // the generic catch would swallow cancellation and the coroutine would carry on.
            throw e
        } catch (e: Exception) {
            emptyList()
        }

        // The result replaces the tab's previous banners. A failed fetch therefore clears that tab
        // rather than keeping stale items.
        when (homeContentTab) {
            HomeContentTab.Following -> followingBanners.value = homeContent
            is HomeContentTab.Nearby -> nearbyBanners.value = homeContent
            HomeContentTab.Recommend -> recommendBanners.value = homeContent
            HomeContentTab.HotOffers -> { /* No handling needed */
            }
        }
    }

    /**
     * Refetches the selected tab and refreshes user data at the same time, and returns once both
     * are done.
     */
    suspend fun pullToRefreshHomeContent(selectedTab: HomeContentTab) {
        coroutineScope {
            listOf(
                async {
                    fetchHomeContentByType(selectedTab)
                },
                async {
                    // Errors from refreshUserData are caught here so they do not fail the
                    // awaitAll.
                    try {
                        userLogic.refreshUserData()
                    } catch (e: Exception) {
                        // A failed user info refresh does not fail the pull to refresh
                    }
                },
            ).awaitAll()
        }
    }
}
