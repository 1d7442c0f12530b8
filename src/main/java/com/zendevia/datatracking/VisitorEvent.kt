/*
 * Models visitor-facing ad and feed interactions as a sealed event hierarchy, where each
 * subclass's `initialize` turns an optional `VastModel` into tracking requests stored in the
 * shared `requests` set. Most events read one URL list from the VAST model and convert it with
 * `toNamedRequests`, labelling each with a VAST event name. Engagement and share events instead
 * add a named pixel request through `addPixelRequest`. `CtaClicked` and `VideoClicked` also enrich
 * that pixel request or the event with extra fields.
 */
package com.zendevia.datatracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.videoId
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.common.toNamedRequests
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.datatracking.internal.request.EventRequest
import com.zendevia.datatracking.internal.utility.ConcurrentSet
import com.zendevia.player.common.Playable

sealed class VisitorEvent : TrackingEvent() {

    /**
     * `playable` is nullable for the CTA, share and video-click events; `playId` is a `var` so it
     * can be reassigned after construction.
     */
    abstract val playable: Playable?
    abstract var playId: String?

    override val requests: ConcurrentSet<EventRequest> = ConcurrentSet()
    var playableId: String? = null

    data class OnUserEngaged(override val playable: Playable, override var playId: String?) :
        PlaybackEvent() {
        companion object {
            private const val EVENT_NAME = "engagement:interactable_engaged_view"
        }

        override fun initialize(vastModel: VastModel?) {
            // Adds only a pixel request under the event name; the VAST model is not consulted.
            addPixelRequest(EVENT_NAME)
        }
    }

    data class OnUserEngagedV2(override val playable: Playable, override var playId: String?) :
        PlaybackEvent() {
        companion object {
            private const val EVENT_NAME = "engagement:interactable_engaged_view_v2"
        }

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME)
        }
    }

    data class OnVideoImpression(override val playable: Playable, override var playId: String? = null) :
        VisitorEvent() {

        override fun initialize(vastModel: VastModel?) {
            // A null model gives a null receiver, which the nullable-receiver extension
            // `toNamedRequests` accepts; each impression URL becomes a request named "impression".
            val requests = vastModel?.impressionUrls.toNamedRequests("impression")
            this.requests.addAll(requests)
        }
    }

    data class OnVideoCreativeView(override val playable: Playable, override var playId: String?) :
        VisitorEvent() {

        override fun initialize(vastModel: VastModel?) {
            val requests = vastModel?.creativeViewUrls.toNamedRequests("creativeView")
            this.requests.addAll(requests)
        }
    }

    data class OnVideoGoneFullScreen(override val playable: Playable, override var playId: String?) :
        VisitorEvent() {

        override fun initialize(vastModel: VastModel?) {
            val requests = vastModel?.fullscreenUrls.toNamedRequests("fullscreen")
            this.requests.addAll(requests)
        }
    }

    data class OnVideoEnterFullScreen(override val playable: Playable, override var playId: String?) :
        VisitorEvent() {

        override fun initialize(vastModel: VastModel?) {
            val requests = vastModel?.exitFullscreenUrls.toNamedRequests("exitFullscreen")
            this.requests.addAll(requests)
        }
    }

    data class OnVideoMute(override val playable: Playable, override var playId: String?, private val isMuted: Boolean) :
        VisitorEvent() {

        override fun initialize(vastModel: VastModel?) {
            val requests = getProperRequests(vastModel)
            this.requests.addAll(requests)
        }

        /**
         * Chooses the URL list from `isMuted`: true reads `muteUrls` labelled "mute", false reads
         * `unmuteUrls` labelled "unmute".
         */
        private fun getProperRequests(vastModel: VastModel?): List<EventRequest> {
            return if (isMuted) {
                vastModel?.muteUrls.toNamedRequests("mute")
            } else {
                vastModel?.unmuteUrls.toNamedRequests("unmute")
            }
        }
    }

    data class CtaVisited(override val playable: Playable?, override var playId: String?) :
        VisitorEvent() {
        companion object {
            private const val EVENT_NAME = "engagement:create_cta_impression"
        }

        override fun initialize(vastModel: VastModel?) {
            // The empty block adds the pixel request with no extra event properties.
            addPixelRequest(EVENT_NAME) { }
        }
    }

    data class CtaClicked(
        override val playable: Playable?,
        override var playId: String?,
        val actionUrl: String,
        val actionType: String,
        val trackUrl: String
    ) : VisitorEvent() {
        companion object {
            private const val EVENT_NAME = "engagement:click_cta"
            private const val FIELD_ACTION_URL = "action_url"
            private const val FIELD_ACTION_TYPE = "action_type"
        }

        override fun initialize(vastModel: VastModel?) {
            // Attach the CTA action to the pixel request's event properties
            addPixelRequest(EVENT_NAME) {
                // The block runs with the new request as receiver; the cast exposes its
                // `eventProperties` map so the CTA type and URL travel with the pixel.
                val request = this as BasePixelEventRequest
                request.eventProperties[FIELD_ACTION_TYPE] = actionType
                request.eventProperties[FIELD_ACTION_URL] = actionUrl
            }

            // Click-tracking and click-through URLs are both labelled "click", so the two sources
            // share one name.
            val moTracks = vastModel?.clickTrackingUrls.toNamedRequests("click")
            val emailTracks = vastModel?.clickThroughUrls.toNamedRequests("click")

            // Click-through requests come first in the combined list, followed by the
            // click-tracking ones.
            val all = emailTracks + moTracks
            requests.addAll(all)
        }
    }

    data class ShareButtonClicked(override val playable: Playable?, override var playId: String? = null) :
        VisitorEvent() {
        companion object {
            private const val EVENT_NAME = "engagement:click_share_video"
        }

        override fun initialize(vastModel: VastModel?) {
            this.addPixelRequest(EVENT_NAME)
        }
    }

    data class VideoClicked(
        override val playable: Playable?,
        val variant: String,
        val videoPosterId: String?,
        val viewPortIds: Set<String>
    ) : VisitorEvent() {
        companion object {
            private const val EVENT_NAME = "feed:click_video"
            private const val FIELD_VIEWPORT_VIDEO_IDS = "_viewport_video_ids"
        }

        /**
         * Declared in the class body rather than the constructor, so it starts as null and is left
         * out of the data class's `equals`, `hashCode` and `copy`.
         */
        override var playId: String? = null

        override fun initialize(vastModel: VastModel?) {
            this.addPixelRequest(EVENT_NAME)
            // `variant` and the viewport ids are always attached; the poster id is attached only
            // when it is non-null.
            this.putAdditionalNestedField("variant", variant)
            videoPosterId?.let {
                this.putAdditionalNestedField(FIELD_VIDEO_POSTER_ID, videoPosterId)
            }
            this.putAdditionalNestedField(FIELD_VIEWPORT_VIDEO_IDS, viewPortIds)
            // The payload is hard-cast to `FeedElement`; `_video_id` is added only when its
            // `videoId` is non-null.
            playable?.let { (it.payload as FeedElement).videoId }?.let {
                this.putAdditionalNestedField("_video_id", it)
            }
            (playable?.let { it.payload as FeedElement } as? Streamable)?.let {
                this.putAdditionalNestedField("_live_stream_id", it.id)
                this.putAdditionalNestedField("live_stream_status", it.status)
            }
        }
    }

    /**
     * Overrides no `initialize`, so it adds no requests of its own here.
     */
    data class EmptyEvent(override val playable: Playable, override var playId: String?) :
        VisitorEvent()

    companion object {
        /**
         * Public constant, so `VideoClicked` and code outside this hierarchy share the same
         * poster-id key.
         */
        const val FIELD_VIDEO_POSTER_ID = "_video_poster_id"
    }
}
