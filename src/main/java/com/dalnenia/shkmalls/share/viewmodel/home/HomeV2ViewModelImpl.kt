/*
 * Drives the home screen by splitting the screen's input events by type into separate flow
 * collections. All of them are launched in scopeHolder as the view model is built, and each either
 * calls HomeV2Logic, sends analytics or navigates. Banner lists, favourite malls and real-time
 * events are read straight from the logic's state flows, so this class holds only the current tab
 * and the real-time collection job. Home content loads only after a Fetch event, a user value and
 * a language value have all arrived, and it reloads on any later change of them. Click handlers
 * pair an analytics step, measured against the current tab's list, with a routing step.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import app.config.BannerCategory
import app.config.BannerRedirectKind
import app.config.PersonalisedBanner
import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.pribeza.toEventKey
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.DailyItemTracker
import com.dalnenia.shkmalls.share.helper.ReferrerHelper
import com.dalnenia.shkmalls.share.helper.firebase.HomeV2Event
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.home.HomeV2Logic
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import java.net.URLDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import mall.model.MallNewType
import org.koin.core.component.inject

class HomeV2ViewModelImpl : HomeV2ViewModel() {

    /**
     * Every banner list, the favourite malls and the real-time events come from this logic's state
     * flows; this view model keeps no copy of them.
     */
    val logic: HomeV2Logic by inject()
    private val appConfigLogic: AppConfigLogic by inject()
    private val languageDataStore: LanguageDataStore by inject()
    private val deeplinkViewModel: DeeplinkViewModel by inject()

    /**
     * Read from the user logic on every access, so it reflects the latest state but is not
     * observable.
     */
    override val isSignedIn: Boolean get() = logic.userLogic.isLoggedIn()

    override val reloadReward: SharedFlow<Boolean> get() = logic.hotOffersEvents

    // The hot offers flag of the app config decides whether the third tab is Hot Offers or Nearby.
    override val displayHotOffersIndicator: StateFlow<Boolean> = appConfigLogic.completionFlow
        .map { it == true }
        .stateIn(scopeHolder, SharingStarted.Eagerly, false)

    /**
     * Rebuilt on every read. Until the config flow yields true, the third tab is Nearby with no
     * coordinates; for example, a false or null completion keeps Nearby(null, null).
     */
    override val contentTabs: List<HomeContentTab>
        get() = listOf(
            HomeContentTab.Recommend,
            HomeContentTab.Following,
            if (displayHotOffersIndicator.value) HomeContentTab.HotOffers else HomeContentTab.Nearby(null, null),
        )

    /**
     * Every HomeCard entry is offered as a shortcut, in declaration order.
     */
    override val shortcuts: List<HomeCard> = HomeCard.entries

    override val contentFollowingList: StateFlow<List<PersonalisedBanner>> get() = logic.followingBanners
    override val contentRecommendList: StateFlow<List<PersonalisedBanner>> get() = logic.recommendBanners
    override val contentNearbyList: StateFlow<List<PersonalisedBanner>> get() = logic.nearbyBanners
    /**
     * A null unread flag counts as no unread mail; collection starts at once, with false as the
     * initial value.
     */
    override val hasUnreadInbox: StateFlow<Boolean> = logic.hasUnreadInboxMessage
        .map { it == true }
        .stateIn(scopeHolder, SharingStarted.Eagerly, false)
    override val favouriteMallList: StateFlow<List<Mall>> get() = logic.favourMalls
    /**
     * The only tab state held here. It starts at Recommend and changes only on
     * SwitchingContentTab, and click and impression tracking read it to pick the banner list.
     */
    private val _currentContentTab = MutableStateFlow<HomeContentTab>(HomeContentTab.Recommend)
    override val currentContentTab: StateFlow<HomeContentTab> get() = _currentContentTab
    override val realTimeEventList: StateFlow<List<RealTimeEvent>> get() = logic.realTimeEvents

    /**
     * At most one real-time collection runs, because each start cancels the previous job first.
     */
    private var realTimeEventJob: Job? = null

    /**
     * Collects the real-time events until the screen goes to the background; an error of the
     * upstream ends the collection and is reported.
     */
    private fun startRealTimeEvents() {
        // Cancelling before relaunching keeps a Resume that follows a Fetch from leaving two
        // collectors running.
        realTimeEventJob?.cancel()
        // Inside catch the receiver is the flow collector, so the view model's emit must be named
        // explicitly to report the error instead of emitting into the flow.
        realTimeEventJob = logic.realTimeEventFlow
            .catch { this@HomeV2ViewModelImpl.emit(it) }
            .launchIn(scopeHolder)
    }

    /**
     * Resume restarts the real-time collection and Background stops it; while in the background,
     * only a Fetch event starts it again.
     */
    override fun onLifecycleAction(action: LifecycleAction) {
        when (action) {
            LifecycleAction.Resume -> startRealTimeEvents()
            LifecycleAction.Background -> realTimeEventJob?.cancel()
        }
    }

    /**
     * Shared by the favourite-mall, content and real-time jobs; each of them collects inputEvents
     * separately.
     */
    private val fetchEvents = inputEvents.filterIsInstance<HomeEvent.Fetch>()

    // Favourite malls are fetched again whenever the saved ids change; an empty id list fetches none.
    private val _fetchCyviTiaJob = combine(
        fetchEvents,
        logic.userLogic.userDataStore.localCyviTiaId.filter { it.isNotEmpty() },
    ) { _, _ -> }
        .onEach {
            // combine waits until a Fetch and a non-empty id list have both arrived, then runs
            // again on the next value of either. Errors are reported rather than thrown, so the
            // job keeps serving later id changes.
            try {
                logic.fetchCyviTiaList()
            } catch (e: Exception) {
                emit(e)
            }
        }
        .launchIn(scopeHolder)

    // The banners of every tab are fetched again when the user or the language changes.
    private val _userStateJob = combine(
        fetchEvents,
        logic.userLogic.userDataStore.user,
        languageDataStore.languageFlow,
    ) { _, _, _ -> }
        .onEach {
            // The page's first-load cover (HomeScreen3's skeleton) stays until this loading ends.
            // The nearby tab is fetched again at the location it was last fetched at; with none known it is left as it is.
            val tabs = contentTabs.mapNotNull { tab ->
                if (tab is HomeContentTab.Nearby) logic.nearbyLocation?.let { HomeContentTab.Nearby(it.first, it.second) } else tab
            }
            // The first run needs a Fetch, a user and a language value. For example, with Nearby
            // as the third tab and no stored location, only Recommend and Following are fetched.
            // Hiding the loading cover in finally keeps a failed fetch from leaving it showing.
            showPageLoading()
            try { logic.fetchHomeContent(tabs) } finally { hidePageLoading() }
        }
        .launchIn(scopeHolder)

    /**
     * Every Fetch restarts the real-time collection, the same as a Resume.
     */
    private val _fetchRealTimeEventJob = fetchEvents
        .onEach { startRealTimeEvents() }
        .launchIn(scopeHolder)

    // The events of each new list are no longer counted as seen today, so their impressions are logged again.
    private val _gaRealTimeEventJob = logic.realTimeEvents
        .onEach { events ->
            val today = Clock.System.todayIn(TimeZone.currentSystemDefault()).toEpochDays()
            // today is the day count since 1970-01-01 in the device's zone; a day or a home
            // section that is not yet tracked makes this a no-op.
            events.forEach { DailyItemTracker.viewedByDay[today]?.get("home")?.remove(it.toEventKey()) }
        }
        .launchIn(scopeHolder)

    /**
     * Guests are filtered out before the check, so this job never updates their inbox flag.
     */
    private val _fetchUnreadInboxJob = inputEvents.filterIsInstance<HomeEvent.FetchUnreadInbox>()
        .filter { logic.userLogic.isLoggedIn() }
        .onEach {
            try {
                // A failure is reported to the screen, and the job stays alive for the next
                // request.
                logic.checkHasUnreadInboxMessage()
            } catch (e: Exception) {
                emit(e)
            }
        }
        .launchIn(scopeHolder)

    /**
     * Only the nearby tab is fetched, at the point the event carries; other tabs are untouched.
     */
    private val _fetchNearbyJob = inputEvents.filterIsInstance<HomeEvent.FetchNearby>()
        .onEach { logic.fetchHomeContentByType(HomeContentTab.Nearby(it.lat, it.lng)) }
        .launchIn(scopeHolder)

    /**
     * Refreshes only the tab named by the event, whichever tab is current.
     */
    private val _pullToRefreshJob = inputEvents.filterIsInstance<HomeEvent.PullToRefresh>()
        .onEach { logic.pullToRefreshHomeContent(it.tab) }
        .launchIn(scopeHolder)

    private val _switchingContentTabJob = inputEvents.filterIsInstance<HomeEvent.SwitchingContentTab>()
        .onEach {
            // Recorded for every switch, so later click and impression positions index into this
            // tab's list.
            _currentContentTab.value = it.tab
            // Hot Offers has no banners of its own: fetching it signals the reward page to reload.
            if (it.tab == HomeContentTab.HotOffers) logic.fetchHomeContentByType(it.tab)
        }
        .launchIn(scopeHolder)

    // A stored referrer that is still valid leads a guest to sign in.
    private val _checkLocalReferrerJob = inputEvents.filterIsInstance<HomeEvent.CheckLocalReferrer>()
        .map { ReferrerHelper.settings.getStringOrNull(Constant.SharePreference.Referrer.referrerInfoKey) }
        .filterNotNull()
        .filter { ReferrerHelper.isReferrerValid(it) }
        .onEach { navigate(HomeNavigation.SignIn) }
        .launchIn(scopeHolder)

    // The referrer of the install is only considered once, and only for a guest.
    private val _updateReferrerInfoJob = inputEvents.filterIsInstance<HomeEvent.UpdateReferrerInfo>()
        .onEach {
            val settings = ReferrerHelper.settings
            // A missing flag counts as not yet disabled.
            val disabled = settings.getBooleanOrNull(Constant.SharePreference.Referrer.disableReferrerCheckKey) ?: false
            // The flag is set before the guest and decode checks, so the check runs once per
            // install; for example, a first call while signed in still disables every later call.
            settings.putBoolean(Constant.SharePreference.Referrer.disableReferrerCheckKey, true)
            if (disabled || logic.userLogic.isLoggedIn()) return@onEach
            val info = try {
                // A malformed encoding yields null, so nothing is stored and no sign-in opens.
                URLDecoder.decode(it.infoEncodeString, "UTF-8")
            } catch (e: Exception) {
                null
            }
            if (info != null && ReferrerHelper.isReferrerValid(info)) {
                // Stored so that CheckLocalReferrer can send the guest to sign in again on a later
                // visit while the referrer stays valid.
                settings.putString(Constant.SharePreference.Referrer.referrerInfoKey, info)
                navigate(HomeNavigation.SignIn)
            }
        }
        .launchIn(scopeHolder)

    private val _clickShortcutJob = inputEvents.filterIsInstance<HomeEvent.ClickShortcut>()
        .throttleFirst(1000L)
        .onEach {
            // The EV charging shortcut has no page of its own: it opens the supercharge link (the first commit's
            // other version of this job, home/viewmodel/jobs/ClickShortcutRouter, does the same).
            val shortcut = when (it.type) {
                HomeCard.Parking -> HomeShortcutNavigation.Parking
                HomeCard.Ticketing -> HomeShortcutNavigation.Ticketing
                HomeCard.EStampMission -> HomeShortcutNavigation.EStampMission
                // Yields null after handing off the link, so the navigate below is skipped for
                // this card.
                HomeCard.SelreRo -> {
                    DeeplinkHelper.handleDeeplink(DeepLink.newUriBuilder().authority(DeepLink.Authority.Parking.superchargeHost).toString())
                    null
                }
            }
            if (shortcut != null) navigate(HomeNavigation.Shortcut(shortcut))
        }
        .launchIn(scopeHolder)

    private val _clickMemberTierJob = inputEvents.filterIsInstance<HomeEvent.ClickMemberTier>()
        .onEachScope { sendEventWithLogin(HomeV2Event.Companion.HomeClickTierBadge) }
        .launchIn(scopeHolder)

    /**
     * The list that analytics positions are measured against. HotOffers has none, so its clicks
     * report position 0 and its impressions log nothing.
     */
    private fun bannersOf(tab: HomeContentTab): List<PersonalisedBanner> = when (tab) {
        HomeContentTab.Recommend -> logic.recommendBanners.value
        HomeContentTab.Following -> logic.followingBanners.value
        is HomeContentTab.Nearby -> logic.nearbyBanners.value
        HomeContentTab.HotOffers -> emptyList()
    }

    private val _clickContentItemJob = inputEvents.filterIsInstance<HomeEvent.ClickContentItem>()
        .throttleFirst(1000L)
        .onEachScope {
            val banner = it.item
            val tab = currentContentTab.value
            // 1-based position in the current tab; a banner no longer listed reports 0.
            val position = bannersOf(tab).indexOfFirst { item -> item.id == banner.id } + 1
            // For example, clicking the third Recommend banner gives position 3; a null result
            // from createBannerEvent sends nothing.
            HomeV2Event.createBannerEvent(
                position, banner, tab, banner.providerName, banner.extensions.providerId, false,
            )?.let { event -> sendEventWithLogin(event) }
        }
        .onEach {
            val banner = it.item
            val extensions = banner.extensions
            // DETAIL_PAGE opens an in-app detail chosen by banner category, while both redirect
            // kinds pass the link to the deeplink view model.
            when (extensions.redirectionType) {
                BannerRedirectKind.DETAIL_PAGE -> {
                    val detailType = when (extensions.type) {
                        BannerCategory.LANDING_BANNER -> DetailType.HomePromotion(banner.id)
                        BannerCategory.EARN_CAMPAIGN_BANNER -> DetailType.CampaignDetail(banner.id)
                        BannerCategory.MALL_EVENT -> DetailType.MallNews(
                            banner.id, extensions.providerId, banner.providerName, MallNewType.MallEvent,
                        )
                        BannerCategory.MALL_NEWS -> DetailType.MallNews(
                            banner.id, extensions.providerId, banner.providerName, MallNewType.News,
                        )
                        // An UNKNOWN category only logs a debug line through errorMapper and opens
                        // nothing.
                        BannerCategory.UNKNOWN -> null
                    }
                    if (detailType != null) {
                        navigate(HomeNavigation.GenericDetail(detailType))
                    } else {
                        errorMapper.d(screenName, "types that do not need to be handled")
                    }
                }

                // A redirect with no link opens nothing.
                BannerRedirectKind.REDIRECT_PAGE, BannerRedirectKind.FIREWORK ->
                    extensions.redirectLink?.let { link ->
                        deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(link))
                    }
            }
        }
        .launchIn(scopeHolder)

    private val _clickProviderJob = inputEvents.filterIsInstance<HomeEvent.ClickProvider>()
        .throttleFirst(1000L)
        .onEach {
            val providerId = it.item.extensions.providerId
            // Brand ids pass through as given; only the mall branch treats 0 as no id.
            when (it.item.extensions.providerType) {
                ProviderType.Brand -> navigate(HomeNavigation.BrandDetail(providerId))
                // A mall with no id opens nothing.
                ProviderType.Mall -> if (providerId != 0) navigate(HomeNavigation.PribeZa(providerId))
            }
        }
        .launchIn(scopeHolder)

    private val _clickRealTimeEventJob = inputEvents.filterIsInstance<HomeEvent.ClickRealTimeEvent>()
        .throttleFirst(1000L)
        .onEachScope { sendEventWithLogin(HomeV2Event.createRealTimeEvent("click_home_realtimebanner", it.event)) }
        .onEach {
            // Both parking subtypes carry a mall id, which is all the parking route takes. A
            // reward queue entry opens with its single reward id and the JoinedIn status.
            when (val event = it.event) {
                is RealTimeEvent.Park -> navigate(HomeNavigation.Parking(
                    when (event) {
                        is RealTimeEvent.Park.NonParking -> event.mallId
                        is RealTimeEvent.Park.Parking -> event.mallId
                    },
                ))
                is RealTimeEvent.Queueing -> navigate(HomeNavigation.Queueing)
                is RealTimeEvent.RewardQueueing -> navigate(HomeNavigation.RewardQueueing(
                    event.rewardType, listOf(event.rewardId), RedemptionEnqueueStatus.JoinedIn,
                ))
            }
        }
        .launchIn(scopeHolder)

    private val _clickToNavigationJob = inputEvents.filterIsInstance<HomeEvent.ClickToNavigation>()
        .throttleFirst(1000L)
        .onEachScope {
            // Only ClickMall can yield no event, when the mall is not among the favourites, and
            // navigation below still happens. For example, the second favourite reports index 1.
            val event = when (val click = it.event) {
                is ClickEvent.ClickMall -> {
                    // Only a favourite mall is tracked, by its 0-based position.
                    val malls = logic.favourMalls.value
                    val index = malls.indexOfFirst { mall -> mall.mallId == click.mallId }
                    if (index >= 0) HomeV2Event.Companion.HomeClickCyviTia(index, malls[index].mallName) else null
                }
                ClickEvent.EditMall -> HomeV2Event.Companion.HomeClickEditMallIcon
                ClickEvent.Inbox -> HomeV2Event.Companion.HomeClickInbox
                ClickEvent.MyProfile -> HomeV2Event.Companion.HomeClickPointBalance
                // Sign-up reuses the login icon event.
                ClickEvent.SignIn, ClickEvent.SignUp -> HomeV2Event.Companion.HomeClickLoginIcon
                ClickEvent.AllMall -> HomeV2Event.Companion.HomeClickExploreMallIcon
            }
            event?.let { e -> sendEventWithLogin(e) }
        }
        .onEach {
            // Each click maps to exactly one route; SignIn and SignUp stay distinct here even
            // though they share an analytics event.
            navigate(
                when (val click = it.event) {
                    is ClickEvent.ClickMall -> HomeNavigation.PribeZa(click.mallId)
                    ClickEvent.EditMall -> HomeNavigation.EditMall
                    ClickEvent.Inbox -> HomeNavigation.Inbox
                    ClickEvent.MyProfile -> HomeNavigation.MyProfile
                    ClickEvent.SignIn -> HomeNavigation.SignIn
                    ClickEvent.SignUp -> HomeNavigation.SignUp
                    ClickEvent.AllMall -> HomeNavigation.AllMall
                },
            )
        }
        .launchIn(scopeHolder)

    // Impressions are logged once a day for each banner or real-time event.
    private val _logGAEventJob = inputEvents.filterIsInstance<HomeEvent.LogGAEvent>()
        .onEach {
            // position is 0-based. Item impressions report position + 1, so index 0 logs as 1, and
            // an index past the end of the list logs nothing.
            val position = it.event.position
            // The second argument identifies the item: the banner type followed by its id, or the
            // event key that the real-time job above clears from today's record.
            when (it.event) {
                is ImpressionGAEvent.Item -> {
                    val tab = currentContentTab.value
                    bannersOf(tab).getOrNull(position)?.let { banner ->
                        HomeV2Event.createBannerEvent(
                            position + 1, banner, tab, banner.providerName, banner.extensions.providerId, true,
                        )?.let { event -> logImpressionEventWithLoginStatus(event, "${banner.extensions.type}${banner.id}") }
                    }
                }

                is ImpressionGAEvent.RealTimeBanner -> logic.realTimeEvents.value.getOrNull(position)?.let { event ->
                    logImpressionEventWithLoginStatus(
                        HomeV2Event.createRealTimeEvent("impr_home_realtimebanner", event), event.toEventKey(),
                    )
                }
            }
        }
        .launchIn(scopeHolder)
}
