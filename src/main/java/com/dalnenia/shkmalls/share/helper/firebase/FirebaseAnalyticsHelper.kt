/*
 * Enriches analytics events and passes them to an injected tracker. logEventWithMode adds a mode
 * value and then calls logEventWithParams. That method updates the screen store, adds member_tier,
 * logs the event and removes the added keys again. The screen store and the shared cache persist
 * between calls, so the order of logging decides each event's previous_screen and which event
 * receives the cached entries.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import app.analytics.AnalyticsTracker
import app.analytics.ModeAwareEvent
import app.analytics.ScreenDataStore
import app.analytics.TrackingEvent2
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.helper.SharedCacheHolder
import com.dalnenia.shkmalls.share.logic.UserLogic
import analytics.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FirebaseAnalyticsHelper : KoinComponent {
    private val tag = "FirebaseAnalyticsHelper"
    private val screenStateStore: ScreenDataStore by inject()
    val analyticsLogger: CompositeLogger by inject()
    val analyticsTracker: AnalyticsTracker by inject()
    fun getScreenState(): ScreenDataStore = screenStateStore

    private val userLogic: Lazy<UserLogic> = inject()

    /**
     * With withMode false, the event is logged without a mode parameter being added.
     */
    fun logEventWithTierStatus(event: TrackingEvent2, withMode: Boolean = true) {
        if (withMode) logEventWithMode(event) else logEventWithParams(event)
    }

    fun logEventWithParams(trackingEvent: TrackingEvent2) {
        val screen = trackingEvent.category

        // The screen moves only when the category changes. Logging two explore_mall events in a
        // row therefore keeps the screen seen before them as previous.
        if (getScreenState().currentScreen != screen){
            getScreenState().previousScreen = getScreenState().currentScreen
            getScreenState().currentScreen = screen
        }
        // A member_tier already in params wins. Otherwise it follows the user's tier, and having
        // no user maps to guest.
        val memberTier = trackingEvent.params?.get("member_tier") ?:
            when(userLogic.value.user()?.tier) {
            MemberTier.Regular -> "general"
            MemberTier.VIP -> "vip"
            MemberTier.SelectedMember -> "potential_vip"
            null -> "guest"
        }

        trackingEvent.params = (trackingEvent.params ?: mapOf()) + mapOf(
            "member_tier" to memberTier,
            )

        analyticsLogger.debug(
            tag, "logEventWithParams ${trackingEvent.action} step ${trackingEvent.label}" +
                " currentScreen ${getScreenState().currentScreen} params ${trackingEvent.params}"
        )

        // Logging has to happen here, while member_tier and the mode key are still in params.
        extractAndLogSharedNotificationData(trackingEvent)

        // Removing member_tier afterwards, and below the mode key of mode-aware events, means a
        // reused event gets both computed afresh on its next log.
        trackingEvent.params?.toMutableMap()?.apply {
            remove("member_tier")
        }?.toMap()?.also { trackingEvent.params = it }

        if(trackingEvent  is ModeAwareEvent) {
            trackingEvent.params?.toMutableMap()?.apply {
                remove(trackingEvent.modeKey())
            }?.toMap()?.also { trackingEvent.params = it }
        }
    }

    /**
     * Extracts shared cache data, merges it with the step, screen and event parameters
     * and logs the event with them.
     *
     * @param trackingEvent The event to log.
     */
    private fun extractAndLogSharedNotificationData(trackingEvent: TrackingEvent2) {
        // Take and clear the shared cache, unless it is locked elsewhere
        val mutex = SharedCacheHolder.mutex
        // tryLock does not wait. If the cache is locked elsewhere, this event is logged without
        // shared data and the entries stay for a later event.
        val sharedData = if (mutex.tryLock()) {
            try {
                val cache = SharedCacheHolder.cache
                // Taking a snapshot and then clearing the cache means each cached entry is sent
                // with one event only.
                cache.toMap().also { cache.clear() }
            } finally {
                mutex.unlock()
            }
        } else {
            emptyMap()
        }

        val sharedParams = sharedData

        // Merge step, screen, event and shared parameters for logging
        val basicParams = mapOf(
            "step" to trackingEvent.label,
            "current_screen" to getScreenState().currentScreen,
        )

        // previous_screen is left out until a screen change has recorded one.
        var previousScreenParam : Pair<String,String>? = null
        if (getScreenState().previousScreen.isNotEmpty()) {
            previousScreenParam = "previous_screen" to getScreenState().previousScreen
        }


        // Later maps override earlier keys on the same name. A shared-cache "step" would replace
        // the event's step, and event params override current_screen.
        analyticsTracker.logEvent(
            trackingEvent.action,
            listOfNotNull(*(basicParams.toList()+
                previousScreenParam).toTypedArray()).toMap()+
                (trackingEvent.params ?: emptyMap())+
                sharedParams
        )
    }



    /**
     * Log event with mode (member type).
     * Determines user membership status and appends it to event parameters
     * before logging with Firebase Analytics.
     *
     * For ModeAwareEvent, uses its custom member type logic. Otherwise defaults to basic member status.
     */
    fun logEventWithMode(trackingEvent: TrackingEvent2) {
        // A mode-aware event keeps a mode it already carries. Otherwise memberType decides,
        // falling back to member or guest by login state when it returns null.
        val mutableMapOf = if (trackingEvent is ModeAwareEvent) {
            if(trackingEvent.params?.contains(trackingEvent.modeKey()) == true)  emptyMap<String, Any>() else  {
                mapOf( trackingEvent.modeKey() to
                        (trackingEvent.memberType(userLogic.value.userDataStore.userRealTimeEvent.value, userLogic.value.isLoggedIn()) ?:
                        if (userLogic.value.isLoggedIn()) "member" else "guest")
                )
            }
        } else {
            mapOf(
                "mode" to (if (userLogic.value.isLoggedIn()) "member" else "guest")
            )
        }
        // Adding this map onto the existing params overwrites any "mode" value a plain event
        // already had.
        trackingEvent.params = (trackingEvent.params ?: emptyMap()) + mutableMapOf
        logEventWithParams(trackingEvent)
    }

    fun setUserProperty(name: String?, value: String) {
        analyticsTracker.setUserProperty(name, value)
    }

    fun setUserId(userId: String) {
        analyticsTracker.setUserId(userId)
    }

    companion object
}
