/*
 * Forwards video analytics events to the host app reporter and suppresses repeats of one-shot
 * events for each video. For every event that gets through, it records the simple class name under
 * its video id. It drops a later event only when that name is in the one-shot set and is already
 * recorded for that id. clear() forgets everything recorded so far.
 */
package com.zendevia.player.common.analytics

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.player.VideoAnalyticsEvent

/**
 * Drops [VideoAnalyticsEvent]s that were already reported once for the same video.
 */
internal class VideoAnalystsReporter(
    val hostAppAnalyticsReporter: HostAppAnalyticsReporter
) {

    /**
     * Keyed by video id; names of repeatable events are stored too but never matter, because the
     * drop check first requires membership in the one-shot set.
     */
    private val alreadySentEvent: MutableMap<String, MutableSet<String>> = mutableMapOf()
    private val noneRepeatableEvents = listOf(
        VideoAnalyticsEvent.OnStarted::class.simpleName,
        VideoAnalyticsEvent.OnEnded::class.simpleName,
        VideoAnalyticsEvent.OnImpression::class.simpleName,
        VideoAnalyticsEvent.OnFirstQuartile::class.simpleName,
        VideoAnalyticsEvent.OnSecondQuartile::class.simpleName,
        VideoAnalyticsEvent.OnThirdQuartile::class.simpleName,
        VideoAnalyticsEvent.OnLast90PercentOfTheVideo::class.simpleName
    ).filterNotNull().toSet()

    /**
     * A null video id or name counts as not sent, so such events are never dropped.
     */
    private fun isSent(videoId: String?, analyticsEventName: String?) =
        if (videoId != null && analyticsEventName != null) {
            val alreadySentEventForVideo = alreadySentEvent[videoId] ?: emptySet()
            alreadySentEventForVideo.contains(analyticsEventName)
        } else {
            false
        }

    private fun shouldDrop(analyticsEvent: VideoAnalyticsEvent): Boolean {
        // Classes with no simple name, such as anonymous ones, are always forwarded and never
        // recorded.
        val analyticsEventName = analyticsEvent::class.simpleName
            ?: return false

        return if (noneRepeatableEvents.contains(analyticsEventName) &&
            isSent(analyticsEvent.videoInfo?.id, analyticsEventName)
        ) {
            true
        } else {
            store(analyticsEvent.videoInfo?.id, analyticsEventName)
            false
        }
    }

    private fun store(videoId: String?, analyticsEventName: String?) {
        if (videoId != null && analyticsEventName != null) {
            alreadySentEvent.getOrPut(videoId) { mutableSetOf() }.add(analyticsEventName)
        }
    }

    /**
     * Clear reported events.
     */
    fun clear() {
        alreadySentEvent.clear()
    }

    fun report(event: VideoAnalyticsEvent) {
        if (!shouldDrop(event)) {
            hostAppAnalyticsReporter.report(event)
        }
    }
}
