/*
 * Defines the livestream visitor events, each of which turns itself into tracking requests when
 * initialize is called. Most variants pass their EVENT_NAME to addPixelRequest and copy the
 * caller's livestreamPayload into that request's eventProperties, so the payload keys become the
 * event's properties. ClickedHighlightedProduct adds a store id and a currency code on top of the
 * payload. LivestreamProgress does not use a named pixel event: it appends requests built from a
 * single pixel URL. playId is a var on every variant, so it can be set after construction.
 */
package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.common.toNamedRequests
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.player.common.Playable

/**
 * Sealed class representing various livestream events.
 *
 * @property playable The playable video content the event is associated with.
 * @property playId The ID of the play event.
 */
public sealed class LivestreamEvent : VisitorEvent() {
    /**
     * CountDownImpression, CountDownAddToCalendar, SendChat and SendHeart build their request the
     * same way as this class and differ only in EVENT_NAME, so a change to how the payload is
     * attached has to be repeated in each of them.
     */
    public data class StartActiveWatch(
        override val playable: Playable?,
        override var playId: String?,
        val livestreamPayload: Map<String, Any>,
    ) : LivestreamEvent() {
        override fun initialize(vastModel: VastModel?) {
            // The lambda's receiver is cast to BasePixelEventRequest to reach eventProperties, and
            // a receiver of any other type makes the cast throw ClassCastException.
            addPixelRequest(EVENT_NAME) {
                (this as BasePixelEventRequest).eventProperties.putAll(livestreamPayload)
            }
        }

        public companion object {
            public const val EVENT_NAME: String = "livestream:start_active_watch"
        }
    }

    public data class CountDownImpression(
        override val playable: Playable?,
        override var playId: String?,
        val livestreamPayload: Map<String, Any>,
    ) : LivestreamEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                (this as BasePixelEventRequest).eventProperties.putAll(livestreamPayload)
            }
        }

        public companion object {
            public const val EVENT_NAME: String = "livestream:countdown_impression"
        }
    }

    public data class CountDownAddToCalendar(
        override val playable: Playable?,
        override var playId: String?,
        val livestreamPayload: Map<String, Any>,
    ) : LivestreamEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                (this as BasePixelEventRequest).eventProperties.putAll(livestreamPayload)
            }
        }

        public companion object {
            public const val EVENT_NAME: String = "livestream:countdown_add_to_calendar"
        }
    }
    /**
     * Besides the shared payload, this event needs two non-null strings, a store id and a currency
     * code.
     */
    public data class ClickedHighlightedProduct(
        override val playable: Playable?,
        override var playId: String?,
        val livestreamPayload: Map<String, Any>,
        val businessStoreId: String,
        val currencyCode: String,
    ) : LivestreamEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties.putAll(livestreamPayload)
                // These keys are written after putAll, so they replace any matching entries in the
                // payload. For example, a payload holding currency_code USD combined with a
                // currencyCode of EUR ends up with EUR.
                request.eventProperties[BUSINESS_STORE_ID] = businessStoreId
                request.eventProperties[CURRENCY_CODE] = currencyCode
            }
        }

        public companion object {
            public const val EVENT_NAME: String = "commerce:click_highlighted_product"
            private const val BUSINESS_STORE_ID = "_business_store_id"
            private const val CURRENCY_CODE = "currency_code"
        }
    }

    public data class SendChat(
        override val playable: Playable?,
        override var playId: String?,
        val livestreamPayload: Map<String, Any>,
    ) : LivestreamEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                (this as BasePixelEventRequest).eventProperties.putAll(livestreamPayload)
            }
        }

        public companion object {
            public const val EVENT_NAME: String = "livestream:send_chat"
        }
    }

    public data class SendHeart(
        override val playable: Playable?,
        override var playId: String?,
        val livestreamPayload: Map<String, Any>,
    ) : LivestreamEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                (this as BasePixelEventRequest).eventProperties.putAll(livestreamPayload)
            }
        }

        public companion object {
            public const val EVENT_NAME: String = "livestream:click_heart"
        }
    }

    public data class LivestreamProgress(
        override val playable: Playable? = null,
        val pixelUrl: String,
        override var playId: String?,
    ) : LivestreamEvent() {
        /**
         * No event name or payload is used here. The single pixelUrl is wrapped in a list, turned
         * into requests named progress, and appended to requests.
         */
        override fun initialize(vastModel: VastModel?) {
            requests.addAll(listOf(pixelUrl).toNamedRequests("progress"))
        }
    }
}
