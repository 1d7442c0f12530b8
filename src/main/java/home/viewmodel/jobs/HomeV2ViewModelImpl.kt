/*
 * Turns screen actions and logic flows into tab setup, feed reloads, analytics events and a
 * one-time referrer check. Each pipeline is a flow started with launchIn on a scope over
 * bridgeContext when the instance is built, and is held in a private field. Follow-list emissions
 * reload the Following feed, ScreenOpen combined with the mall, user and language flows rebuilds
 * the tab list, and pull-to-refresh refreshes content and then restarts the real-time collector
 * recorded in items.
 */
package home.viewmodel.jobs

import app.advertise.FeedCategory
import analytics.HomeEvent
import app.viewmodel3.BaseKMMBridgeViewModel
import app.home6.HomeV2Logic
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.links.FeatureFlags
import app.links.ReferrerHelper

class HomeV2ViewModelImpl : BaseKMMBridgeViewModel<HomeV2Logic>() {

    /**
     * Pairs a kind with its running job so a refresh can find and cancel the previous collector
     * before starting another.
     */
    private val items = mutableSetOf<Pair<ItemKind, Job?>>()

    private val _refreshFollowListJob = logic().followList
        .onFailure { handleBridgeError(it) }
        .onEach { logic().fetchHomeContentByType(FeedCategory.Following) }
        .launchIn(CoroutineScope(bridgeContext))

    /**
     * combine emits only after all four flows have emitted once, then again whenever any of them
     * emits; the values are ignored and only trigger a rebuild.
     */
    private val _userStateJob = combine(
        eventFlow<HomeV2ViewModel.Action.ScreenOpen>(),
        logic().mallList,
        logic().user,
        logic().language,
    ) { _, _, _, _ -> }
        .onFailure { handleBridgeError(it) }
        .onEach {
            val logic = logic()
            // The Nearby tab starts with null coordinates that are filled in below, while
            // HotOffers is kept whether or not a location exists.
            val nearbyTab = if (FeatureFlags.isHotOffersEnabled()) FeedCategory.HotOffers else FeedCategory.Nearby(null, null)
            // The nearby tab is only offered once a location is known
            val tabs = listOf(FeedCategory.Recommend, FeedCategory.Following, nearbyTab).mapNotNull { tab ->
                if (tab is FeedCategory.Nearby) {
                    // With no location mapNotNull drops this entry, so with the flag off the list
                    // becomes [Recommend, Following].
                    logic.location?.let { tab.copy(it.first, it.second) }
                } else {
                    tab
                }
            }
            logic.loadTabs(tabs)
        }
        .launchIn(CoroutineScope(bridgeContext))

    private val _switchingContentTabJob = eventFlow<HomeV2ViewModel.Action.SwitchContentTab>()
        .onEach { action ->
            if (logic().bannerFlow.value != null) {
                // Tracking happens only when bannerFlow already holds a tab, so a switch made
                // while it is still null sends no event.
                val event = when (action.tab) {
                    FeedCategory.Following -> HomeEvent("home", "home_tab_follow", "click_tab_follow", null)
                    is FeedCategory.Nearby -> HomeEvent("home", "home_tab_nearby", "click_tab_nearby", null)
                    FeedCategory.Recommend -> HomeEvent("home", "home_tab_foryou", "click_tab_foryou", null)
                    // HotOffers has no analytics event and is skipped by the let below.
                    FeedCategory.HotOffers -> null
                }
                event?.let { trackEvent(it) }
            }
        }
        .onEach { logic().bannerFlow.value = it.tab }
        .launchIn(CoroutineScope(bridgeContext))

    private val _pullToRefreshJob = eventFlow<HomeV2ViewModel.Action.PullToRefresh>()
        .onFailure { handleBridgeError(it) }
        .map { logic().refreshContent(it.tab) }
        .onEach {
            // Restart the real-time event collection after each refresh
            items.firstOrNull { it.first == ItemKind.REAL_TIME_EVENT }?.second?.cancel()
            // Removing after cancelling leaves at most one REAL_TIME_EVENT entry in the set before
            // the new job is added.
            items.removeAll { it.first == ItemKind.REAL_TIME_EVENT }
            items.add(ItemKind.REAL_TIME_EVENT to realTimeFlow.launchIn(CoroutineScope(bridgeContext)))
        }
        .launchIn(CoroutineScope(bridgeContext))

    private val _screenOpenGAJob = eventFlow<HomeV2ViewModel.Action.ScreenOpen>()
        .onEach { trackEvent(HomeEvent.Preset.Home.screenOpen) }
        .launchIn(CoroutineScope(bridgeContext))

    private val _updateReferrerMessageJob = eventFlow<HomeV2ViewModel.Action.UpdateReferrerMessage>()
        .onEach { action ->
            val logic = logic()
            val source = action.source
            // A missing value counts as false, and the flag is then set to true, so every later
            // action sees disabled as true and showMessage as false.
            val disabled = ReferrerHelper.settings.getBooleanOrNull("disable_referrer_check") ?: false
            // The referrer message is only considered once
            ReferrerHelper.settings.putBoolean("disable_referrer_check", true)
            // The message is shown only when the check has not run before, the user is logged out
            // and the decoded source passes the timestamp check; a decode exception is logged and
            // gives false.
            val showMessage = if (!disabled && !logic.session.isLoggedIn()) {
                try {
                    URLDecoder.decode(source, StandardCharsets.UTF_8.name())?.let { ReferrerHelper.isTimestampValid(it) } ?: false
                } catch (e: Exception) {
                    logic.logger.d("Exception", "checkReferrerTimestampValid referrer decode Exception")
                    false
                }
            } else {
                false
            }
            logic.logger.d("referrer", "_updateReferrerMessage disable=$disabled")
            if (showMessage) {
                URLDecoder.decode(source, StandardCharsets.UTF_8.name())?.let {
                    ReferrerHelper.settings.putString("referrer_info", it)
                }
            }
            // Written on every action, so referrerFlow turns false on any call after the first.
            logic.referrerFlow.value = showMessage
        }
        .launchIn(CoroutineScope(bridgeContext))

    enum class ItemKind {
        REAL_TIME_EVENT
    }
}
