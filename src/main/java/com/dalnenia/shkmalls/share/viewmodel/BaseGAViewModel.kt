package com.dalnenia.shkmalls.share.viewmodel

import app.analytics.TrackingEvent2
import kotlinx.coroutines.CancellationException
import com.dalnenia.shkmalls.share.helper.DailyItemTracker
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.viewmodel.BaseViewModel

open class BaseGAViewModel : BaseViewModel(), KoinComponent {

    /**
     * Serialises the daily-tracker calls below across coroutines; the lock also covers any
     * onAction the tracker runs.
     */
    val mutex = Mutex()

    val helper by inject<FirebaseAnalyticsHelper>()

    /** The multiplatform name of [scopeHolder]. */
    val viewModelScope get() = scopeHolder

    // ==================== Event Methods ====================

    /**
     * Send event without login status
     */
    fun TrackingEvent2.sendEvent() {
        try {
            helper.logEventWithParams(this)
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Send event with login status
     */
    fun TrackingEvent2.sendEventWithLogin() {
        try {
            helper.logEventWithMode(this)
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Send event with tier status
     */
    fun TrackingEvent2.sendEventWithTier() {
        try {
            helper.logEventWithTierStatus(this)
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Send event directly
     */
    fun TrackingEvent2.sendEventDirect() {
        try {
            helper.logEventWithParams(this)
        } catch (e: Exception) {
            // Ignored
        }
    }

    // The same sends, called with the event as an argument
    @JvmName("sendEventOf") fun sendEvent(event: TrackingEvent2) = event.sendEvent()
    @JvmName("sendEventWithLoginOf") fun sendEventWithLogin(event: TrackingEvent2) = event.sendEventWithLogin()
    @JvmName("sendEventWithTierOf") fun sendEventWithTier(event: TrackingEvent2) = event.sendEventWithTier()
    @JvmName("sendEventDirectOf") fun sendEventDirect(event: TrackingEvent2) = event.sendEventDirect()

    // ==================== Daily Item Tracker Methods ====================

    /**
     * Log impression event with daily tracking (without login status)
     */
    suspend fun logImpressionEvent(
        event: TrackingEvent2,
        label: String = ""
    ) {
        try {
            // Holding the lock keeps concurrent impressions from interleaving inside
            // recordDailyView.
            mutex.withLock {
                DailyItemTracker.recordDailyView(
                    event.category,
                    label,
                    { event.sendEvent() }
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Log impression event with daily tracking (with login status)
     */
    suspend fun logImpressionEventWithLoginStatus(
        event: TrackingEvent2,
        label: String = ""
    ) {
        try {
            mutex.withLock {
                DailyItemTracker.recordDailyView(
                    event.category,
                    label,
                    { event.sendEventWithLogin() }
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Ignored
        }
    }

    // ==================== Launch Methods ====================

    /**
     * Launch event without login status
     */
    fun <T : TrackingEvent2> launchLogEvent(logEvent: () -> T) {
        // The builder runs inside the try, so an exception while building the event is swallowed
        // too. This runs on the caller's thread and starts no coroutine.
        try {
            logEvent().sendEvent()
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Launch event with login status
     */
    fun <T : TrackingEvent2> launchLogEventWithLogin(logEvent: () -> T) {
        try {
            logEvent().sendEventWithLogin()
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Launch event with tier status
     */
    fun <T : TrackingEvent2> launchLogEventWithTier(logEvent: () -> T) {
        try {
            logEvent().sendEventWithTier()
        } catch (e: Exception) {
            // Ignored
        }
    }

    // ==================== Lifecycle ====================

    override fun onCleared() {
        // A held lock is released by its holder's own withLock when the scope is cancelled.
        super.onCleared()
    }
}
