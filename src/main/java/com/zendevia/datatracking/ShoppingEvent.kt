/*
 * Models commerce interactions as visitor events. Each one, when initialized, registers one pixel
 * request under its own fixed event name and fills in that request's event properties. Every
 * subclass's initialize calls addPixelRequest with its EVENT_NAME and a block that casts the
 * receiver to BasePixelEventRequest and writes entries into eventProperties. Most subclasses copy
 * ProductPayload.toMap() in, and some add drawer state, a unit URL or CTA fields. None of the
 * overrides reads the vastModel argument. Keys shared across events live in the sealed class's
 * private companion, while the payload keys live in ProductPayload's own companion.
 */
package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.player.common.Playable

/**
 * Sealed, so a shopping event is always one of the nested data classes below. Each of them
 * overrides playable and playId from VisitorEvent, and playId stays mutable in every subclass.
 */
sealed class ShoppingEvent : VisitorEvent() {

    /**
     * Nullable here only because CreateProductListItemImpression takes a nullable payload. Every
     * other subclass narrows it to a non-null ProductPayload.
     */
    abstract val productPayload: ProductPayload?

    data class ClickShoppingBag(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload
    ) : ShoppingEvent() {
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                // The block's receiver is cast to BasePixelEventRequest to reach its mutable
                // eventProperties map.
                val request = this as BasePixelEventRequest
                // putAll copies all nine payload entries, replacing any entry already stored under
                // the same key.
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:click_shopping_bag"
        }
    }

    data class ClickShoppingCart(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload
    ) : ShoppingEvent() {
        override fun initialize(vastModel: VastModel?) {
            // The qualified name resolves to this class's own EVENT_NAME, the same constant an
            // unqualified reference would pick.
            addPixelRequest(ShoppingEvent.ClickShoppingCart.EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:click_shopping_cart"
        }
    }

    data class AddToCart(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload,
        val drawerState: EventTrackingDrawerState,
        val unitUrl: String,
        val ctaLabel: CtaLabel,
    ) : ShoppingEvent() {

        /**
         * Writes three extra fields and then the payload.
         */
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties[UNIT_URL_KEY] = unitUrl
                request.eventProperties[DRAWER_STATE_KEY] = drawerState.key
                request.eventProperties[CTA_LABEL] = ctaLabel.key
                // This runs last, and UNIT_URL_KEY is the same string as ProductPayload's unit_url
                // key, so the payload's unitUrl replaces the unitUrl written at the top of the
                // block. For example, with unitUrl "a" and productPayload.unitUrl "b", the request
                // ends up with unit_url = "b".
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        /**
         * key is the exact string sent under cta_label.
         */
        enum class CtaLabel(val key: String) {
            ADD_TO_CART("add_to_cart"),
            SHOP_NOW("shop_now"),
        }

        companion object {
            const val EVENT_NAME = "commerce:click_add_to_cart"
            /**
             * Private, so only AddToCart writes the cta_label property.
             */
            private const val CTA_LABEL = "cta_label"
        }
    }

    data class ClickProductCard(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload,
        val isCustomProductCard: Boolean,
    ) : ShoppingEvent() {

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties.putAll(productPayload.toMap())
                // Written after putAll, and no payload key shares this name, so the boolean is
                // always added to the payload entries and never replaced.
                request.eventProperties[FIELD_IS_CUSTOM_PRODUCT_CARD] = isCustomProductCard
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:click_product_card"
            const val FIELD_IS_CUSTOM_PRODUCT_CARD = "is_custom_product_card"
        }
    }

    data class ProductDetailsImpression(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload
    ) : ShoppingEvent() {

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:product_detail_impression"
        }
    }

    data class ClickPdpLink(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload,
        val drawerState: EventTrackingDrawerState,
        val url: String?
    ) : ShoppingEvent() {

        /**
         * Same layout as AddToCart without the CTA label, and url here is optional.
         */
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                // A null url is sent as an empty string rather than omitted. Like AddToCart, the
                // later putAll overwrites this entry with productPayload.unitUrl.
                request.eventProperties[UNIT_URL_KEY] = url.orEmpty()
                request.eventProperties[DRAWER_STATE_KEY] = drawerState.key
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:click_pdp_link"
        }
    }

    data class ProductCardImpression(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload
    ) : ShoppingEvent() {

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:product_card_impression"
        }
    }

    data class HighLightProductCardImpression(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload
    ) : ShoppingEvent() {

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:highlighted_product_impression"
        }
    }

    data class ClickProductListItem(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload
    ) : ShoppingEvent() {

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:click_product_list_item"
        }
    }

    data class CreateProductListItemImpression(
        override val playable: Playable?,
        override var playId: String?,
        val productListPayload: List<Map<String, Any>>,
        override val productPayload: ProductPayload?
    ) : ShoppingEvent() {

        /**
         * Sends only the product list. productPayload is accepted but never read, so it may be
         * null.
         */
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                // The list is stored as-is under "products", so the shape of each map is whatever
                // the caller built. An empty list is still sent as an empty list.
                request.eventProperties["products"] = productListPayload
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:product_list_item_impression"
        }
    }

    data class DismissProductSummary(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload,
        val drawerState: EventTrackingDrawerState
    ) : ShoppingEvent() {

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                // drawer_state has no counterpart among the payload keys, so it survives the
                // putAll that follows.
                request.eventProperties[DRAWER_STATE_KEY] = drawerState.key
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:dismiss_product_summary"
        }
    }

    data class ClickCustomCTAButton(
        override val playable: Playable?,
        override var playId: String?,
        override val productPayload: ProductPayload,
        val drawerState: EventTrackingDrawerState,
        val unitUrl: String,
        val customCtaTitle: String,
        val isCustomCtaPrimary: Boolean
    ) : ShoppingEvent() {
        /**
         * Adds four CTA fields before the payload. The unit_url written here is replaced by the
         * payload's value at the final putAll, just as in AddToCart.
         */
        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                request.eventProperties[UNIT_URL_KEY] = unitUrl
                request.eventProperties[DRAWER_STATE_KEY] = drawerState.key
                request.eventProperties[CUSTOM_CTA_TITLE] = customCtaTitle
                request.eventProperties[CUSTOM_CTA_IS_PRIMARY] = isCustomCtaPrimary
                request.eventProperties.putAll(productPayload.toMap())
            }
        }

        companion object {
            const val EVENT_NAME = "commerce:custom_cta_click"
            private const val CUSTOM_CTA_IS_PRIMARY = "custom_cta_is_primary"
            private const val CUSTOM_CTA_TITLE = "custom_cta_title"
        }
    }

    /**
     * Holds the product fields shared by most shopping events. quantity is kept as a String, and
     * variantOptions is sent as a nested map.
     */
    data class ProductPayload(
        val productId: String,
        val productName: String,
        val unitId: String,
        val unitUrl: String,
        val unitAmount: Double,
        val currencyCode: String,
        val quantity: String,
        val variantOptions: Map<String, String>,
        val businessStoreId: String,
    ) {
        /**
         * Builds a read-only map with exactly nine entries, one per field. Values keep their
         * Kotlin types, so unitAmount stays a Double and variantOptions stays a Map.
         */
        fun toMap(): Map<String, Any> =
            mapOf(
                PRODUCT_ID to productId,
                PRODUCT_NAME to productName,
                UNIT_ID to unitId,
                UNIT_URL to unitUrl,
                UNIT_AMOUNT to unitAmount,
                CURRENCY_CODE to currencyCode,
                QUANTITY to quantity,
                VARIANT_OPTIONS to variantOptions,
                BUSINESS_STORE_ID to businessStoreId,
            )

        /**
         * Private, so these key strings are only reachable through toMap.
         */
        private companion object {
            // Key strings are sent exactly as written, including the leading underscore on three
            // of them.
            private const val PRODUCT_ID = "_product_id"
            private const val PRODUCT_NAME = "product_name"
            private const val UNIT_ID = "_unit_id"
            private const val UNIT_URL = "unit_url"
            private const val UNIT_AMOUNT = "unit_amount"
            private const val CURRENCY_CODE = "currency_code"
            private const val QUANTITY = "quantity"
            private const val VARIANT_OPTIONS = "variant_options"
            private const val BUSINESS_STORE_ID = "_business_store_id"
        }
    }

    /**
     * key is the string sent under drawer_state by AddToCart, ClickPdpLink, DismissProductSummary
     * and ClickCustomCTAButton.
     */
    enum class EventTrackingDrawerState(val key: String) {
        FULL("full"),
        PARTIAL("partial"),
    }

    /**
     * Nested subclasses can read this private companion because they are declared inside the
     * sealed class.
     */
    private companion object {
        private const val DRAWER_STATE_KEY = "drawer_state"
        /**
         * Same string as ProductPayload's unit_url key, which is why putAll order decides which
         * value is kept.
         */
        private const val UNIT_URL_KEY = "unit_url"
    }
}
