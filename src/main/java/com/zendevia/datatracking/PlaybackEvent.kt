/*
 * Models playback moments as events that each build their own list of tracking requests. Every
 * subclass fills the shared `requests` property in `initialize` from a `VastModel`. Progress
 * events match VAST progress offsets against an "hh:mm:ss" string built from elapsed milliseconds.
 * Other events take the URL list for their kind, and the start event also adds a request to a
 * video views endpoint. `requests` stays empty until `initialize` runs.
 */
package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.toNamedRequests
import com.zendevia.datatracking.internal.request.BaseNabooEventRequest
import com.zendevia.datatracking.internal.request.EventRequest
import com.zendevia.datatracking.internal.utility.ConcurrentSet
import com.zendevia.player.common.Playable
import com.zendevia.player.lifecycle.PlayerEvent
import java.util.Locale
import java.util.concurrent.TimeUnit

sealed class PlaybackEvent : VisitorEvent() {
    /**
     * Each event instance gets its own set at construction, so requests from one event never land
     * in another.
     */
    override val requests: ConcurrentSet<EventRequest> = ConcurrentSet()

    data class OnLivestreamProgress(
        override val playable: Playable,
        override var playId: String?,
        val progress: Long
    ) : PlaybackEvent() {

        override fun initialize(vastModel: VastModel?) {
            val timePassed = millisToTimePassed(progress)
            // Offsets are compared as exact strings, so only a progress whose formatted value
            // equals an offset produces requests. For example, 5000 ms becomes "00:00:05" and
            // matches only that offset. A null model leaves `eventUrls` null, and the nullable
            // `toNamedRequests` extension receives it.
            val eventUrls = vastModel?.progressEvents?.filter { it.offset == timePassed }?.map { it.url }
            requests.addAll(eventUrls.toNamedRequests("progress"))
        }

        // Formats milliseconds as zero-padded hours, minutes and seconds, dropping leftover
        // milliseconds. For example, 3,725,400 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 120
        // - 3600 = 5 seconds, so "01:02:05". Hours are not wrapped at 24. `Locale.US` keeps the
        // digits ASCII so they can match the offsets.
        private fun millisToTimePassed(millis: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(millis)
            val min = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
            val sec = TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(min) -
                TimeUnit.HOURS.toSeconds(hours)

            return String.format(Locale.US, "%02d:%02d:%02d", hours, min, sec)
        }
    }

    data class OnPlaybackProgress(
        override val playable: Playable,
        override var playId: String?,
        val progress: Long
    ) : PlaybackEvent() {

        /**
         * Uses the same offset matching and "progress" name as the livestream event.
         */
        override fun initialize(vastModel: VastModel?) {
            val timePassed = millisToTimePassed(progress)
            val eventUrls = vastModel?.progressEvents?.filter { it.offset == timePassed }?.map { it.url }
            requests.addAll(eventUrls.toNamedRequests("progress"))
        }

        private fun millisToTimePassed(millis: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(millis)
            val min = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
            val sec = TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(min) -
                    TimeUnit.HOURS.toSeconds(hours)

            return String.format(Locale.US, "%02d:%02d:%02d", hours, min, sec)
        }
    }

    data class OnPlaybackQuartile(
        override val playable: Playable,
        override var playId: String?,
        val event: PlayerEvent.OnProgress
    ) : PlaybackEvent() {

        /**
         * This `when` is used as a value with no `else`, so each `OnProgress` subtype needs its
         * own branch. The second quartile maps to the VAST "midpoint" URLs. The last-90-percent
         * event deliberately yields no requests.
         */
        private fun getProperRequests(vastModel: VastModel?): List<EventRequest> = when (event) {
            is PlayerEvent.OnProgress.OnFirstQuartile -> vastModel?.firstQuartileTrackingUrls.toNamedRequests("firstQuartile")
            is PlayerEvent.OnProgress.OnSecondQuartile -> vastModel?.midpointTrackingUrls.toNamedRequests("midpoint")
            is PlayerEvent.OnProgress.OnThirdQuartile -> vastModel?.thirdQuartileTrackingUrls.toNamedRequests(
                "thirdQuartile"
            )
            is PlayerEvent.OnProgress.OnLast90PercentOfTheVideo -> emptyList()
        }

        override fun initialize(vastModel: VastModel?) {
            val properRequests = getProperRequests(vastModel)
            requests.addAll(properRequests)
        }
    }

    data class OnVideoPaused(
        override val playable: Playable,
        override var playId: String?
    ) : PlaybackEvent() {

        override fun initialize(vastModel: VastModel?) {
            requests.addAll(vastModel?.pauseUrls.toNamedRequests("pause"))
        }
    }

    data class OnVideoResumed(
        override val playable: Playable,
        override var playId: String?
    ) : PlaybackEvent() {

        override fun initialize(vastModel: VastModel?) {
            requests.addAll(vastModel?.resumeUrls.toNamedRequests("resume"))
        }
    }

    data class OnVideoStartedPlaying(
        override val playable: Playable,
        override var playId: String?
    ) : PlaybackEvent() {
        override fun initialize(vastModel: VastModel?) {
            // The views request is built from the playable's id, so id "abc" gives
            // "/api/videos/abc/views". It is added before the VAST start URLs.
            val endPoint = getEndPoint(playable.id)
            val request = BaseNabooEventRequest(endPoint)
            requests.add(request)

            // Send start urls from xml
            requests.addAll(vastModel?.startTrackingUrls.toNamedRequests("start"))
        }

        companion object {

            private const val NAME = "video_started_playing"

            private fun getEndPoint(id: String) = "/api/videos/$id/views"
        }
    }

    data class PlaybackEnded(
        override val playable: Playable,
        override var playId: String?,
        val currentProgress: Long
    ) : PlaybackEvent() {

        /**
         * Only the VAST completion URLs are queued here.
         */
        override fun initialize(vastModel: VastModel?) {
            val eventUrls = vastModel?.completeUrls
            requests.addAll(eventUrls.toNamedRequests("complete"))
        }
    }
}
