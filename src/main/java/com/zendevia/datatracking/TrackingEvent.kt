/*
 * Models each analytics event as a subclass of one sealed type that carries two maps of extra
 * fields, one for root-level fields and one for nested fields. The chainable put methods write to
 * these maps, and additionalRootFields and additionalNestedFields return copies of them. Each
 * subclass keeps its own concurrent request set and fills it in initialize by calling
 * addPixelRequest with its event name. Some subclasses also pass a block that casts the request to
 * BasePixelEventRequest and writes eventProperties. The requests for an event are expected to be
 * present only once initialize has run.
 */
package com.zendevia.datatracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.videoId
import com.zendevia.common.tracking.ProductItem
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.datatracking.internal.request.EventRequest
import com.zendevia.datatracking.internal.utility.ConcurrentSet

/**
 * This is base class for all tracking events.
 */
sealed class TrackingEvent {

    /**
     * Root level fields for additional information.
     */
    private val rootFields: MutableMap<String, Any> = HashMap()

    /**
     * Event specific fields for additional information.
     */
    private val nestedFields: MutableMap<String, Any> = HashMap()

    /**
     * Event specific fields for additional information.
     */
    internal val additionalNestedFields: Map<String, Any>
        get() = nestedFields.toMap()

    /**
     * Root level fields for additional information.
     */
    internal val additionalRootFields: Map<String, Any>
        get() = rootFields.toMap()

    /**
     * The exposed set of requests.
     *
     * Overridden by each subclass to expose the set of requests for the event.
     */
    internal abstract val requests: Set<EventRequest>

    /**
     * Returns this so calls can be chained. A key that is already present is overwritten, so the
     * last value written wins.
     */
    fun putAdditionalNestedField(key: String, value: Any): TrackingEvent {
        nestedFields.put(key, value)
        return this
    }

    /**
     * Keys in fields replace any existing nested keys of the same name. Keys that are not in
     * fields are left untouched.
     */
    fun putAdditionalNestedFields(fields: Map<String, Any>): TrackingEvent {
        nestedFields.putAll(fields)
        return this
    }

    /**
     * Root fields are stored apart from nested fields, so the same key can hold different values
     * in the two maps.
     */
    fun putAdditionalRootField(key: String, value: Any): TrackingEvent {
        rootFields.put(key, value)
        return this
    }

    /**
     * Has the same overwrite rule as putAdditionalNestedFields, applied to the root map.
     */
    fun putAdditionalRootFields(fields: Map<String, Any>): TrackingEvent {
        rootFields.putAll(fields)
        return this
    }

    /**
     * Initialise the current event with the provided data model. After initialising the correct requests should
     * be exposed.
     */
    open fun initialize(vastModel: VastModel?) {}

    /**
     * Event to Track Impression.
     */
    internal object FeedCreationImpression : TrackingEvent() {

        /**
         * Starts empty, so nothing is exposed until initialize runs.
         */
        override val requests: ConcurrentSet<EventRequest> = ConcurrentSet()

        /**
         * The vastModel argument is ignored, so null and non-null values behave the same.
         */
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME)
        }

        private const val EVENT_NAME = "feed:create_feed_impression"
    }

    /**
     * This event used to track every instance of Embed API creation.
     */
    internal object EmbedInstanceCreatedImpression : TrackingEvent() {

        /**
         * Because this is an object, every caller shares this single instance and its request set.
         */
        override val requests: ConcurrentSet<EventRequest> = ConcurrentSet()

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME)
        }

        private const val EVENT_NAME = "feed:create_embed_instance"
    }

    /**
     * This event tracks impression of an thumbnail.
     */
    data class ThumbnailImpression(
        val feedElements: List<FeedElement>
    ) : TrackingEvent() {

        override val requests: ConcurrentSet<EventRequest> = ConcurrentSet()

        /**
         * Extract related properties from [feedElements].
         */
        private fun extractVideoProperty(): List<Map<String, Any?>> {
            // Builds one map per feed element, kept in the same order as feedElements.
            val videos: MutableList<Map<String, Any?>> = mutableListOf()
            for (element in feedElements) {
                videos.add(
                    mutableMapOf<String, Any?>().apply {
                        // The value type is Any?, so a null videoId or variant is stored with the
                        // key present and a null value.
                        put("_video_id", element.videoId)
                        put("variant", element.variant)
                        // The poster id key is added only when posterId is non-null, so the key is
                        // absent rather than null.
                        element.posterId?.let {
                            put(FIELD_VIDEO_POSTER_ID, it)
                        }
                    }
                )
            }
            return videos
        }

        override fun initialize(vastModel: VastModel?) {
            // With an empty list, no pixel request is added and the request set stays empty.
            if (feedElements.isEmpty()) {
                // no need to send request.
                return
            }
            // The video list is built inside the block, so the conversion happens only when
            // addPixelRequest runs the block.
            addPixelRequest(EVENT_NAME) {
                val videos = extractVideoProperty()
                (this as BasePixelEventRequest).eventProperties[FIELD_VIDEOS] = videos
            }
        }

        companion object {
            private const val EVENT_NAME = "feed:create_thumbnail_impression"
            private const val FIELD_VIDEOS = "videos"
            /**
             * Unlike the other constants, this key is public.
             */
            const val FIELD_VIDEO_POSTER_ID = "_video_poster_id"
        }
    }

    /**
     * This event tracks a user:purchase event.
     */
    data class TrackPurchaseEvent(
        private val orderId: String,
        private val value: Double,
        private val currencyCode: String,
        private val countryCode: String,
        private val additionalInfo: Map<String, String>,
        private val products: List<ProductItem>?,
        private val shippingPrice: Double?,
        private val subtotal: Double?
    ) : TrackingEvent() {

        /**
         * The set is filled by initialize. Building the event alone exposes no requests.
         */
        override val requests: ConcurrentSet<EventRequest> = ConcurrentSet()

        override fun initialize(vastModel: VastModel?) {
            super.initialize(vastModel)
            // The fixed keys are written first and additionalInfo is merged last, so a colliding
            // key in additionalInfo overrides the typed field. For example, currencyCode "USD"
            // combined with additionalInfo {"currency" to "EUR"} sends currency "EUR". The result
            // is stored under "user_data" in eventProperties.
            addPixelRequest(EVENT_NAME) {
                val userData = buildMap {
                    put(ORDER_ID, orderId)
                    put(VALUE, value)
                    put(CURRENCY, currencyCode)
                    put(COUNTRY, countryCode)
                    // A null shipping price or subtotal leaves its key out of user_data instead of
                    // sending null.
                    shippingPrice?.let { put(SHIPPING_PRICE, shippingPrice) }
                    subtotal?.let { put(SUBTOTAL, subtotal) }
                    // A non-null products list is put in as is, so an empty list is still sent
                    // under "product".
                    products?.let { put(PRODUCT, it) }
                    putAll(additionalInfo)
                }
                (this as BasePixelEventRequest).eventProperties["user_data"] = userData
            }
        }

        companion object {
            private const val EVENT_NAME = "user:purchase"
            private const val ORDER_ID = "order_id"
            private const val VALUE = "value"
            private const val CURRENCY = "currency"
            private const val COUNTRY = "country"
            private const val SHIPPING_PRICE = "shipping_price"
            private const val SUBTOTAL = "subtotal"
            private const val PRODUCT = "product"
        }

    }
}
