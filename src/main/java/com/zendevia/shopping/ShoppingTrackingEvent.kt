/*
 * Defines the closed set of shopping clicks and impressions that can be reported, each carrying a
 * product payload or Product, plus drawer state and a link or label for drawer actions. Because
 * the interface is sealed and internal, a `when` over it in this module can cover every case
 * without an else branch.
 */
package com.zendevia.shopping

import com.zendevia.common.product.Product
import com.zendevia.datatracking.ShoppingEvent

internal sealed interface ShoppingTrackingEvent {
    /**
     * These two are plain classes, not data classes, so two instances with the same payload are
     * not equal and get no generated copy or toString.
     */
    class ClickShoppingCart(
        val productPayload: ShoppingEvent.ProductPayload,
    ) : ShoppingTrackingEvent

    class ClickShoppingBag(
        val productPayload: ShoppingEvent.ProductPayload,
    ) : ShoppingTrackingEvent

    /**
     * Holds both the raw per-item maps and the Product list; nothing here ties their sizes or
     * order together.
     */
    data class ProductListImpression(
        val productListPayload: List<Map<String, Any>>,
        val productList: List<Product>,
    ) : ShoppingTrackingEvent

    /**
     * isCustomProductCard comes first with a default of false, so callers who omit it must pass
     * productPayload by name.
     */
    data class ClickProductListItem(
        val isCustomProductCard: Boolean = false,
        val productPayload: ShoppingEvent.ProductPayload,
    ) : ShoppingTrackingEvent

    data class ClickProductCart(
        val isCustomProductCard: Boolean = false,
        val productPayload: ShoppingEvent.ProductPayload,
    ) : ShoppingTrackingEvent

    data class HighLightProductCardImpression(
        val product: Product,
    ) : ShoppingTrackingEvent

    data class ProductCardImpression(
        val product: Product
    ) : ShoppingTrackingEvent

    data class ProductDetailsImpression(
        val productPayload: ShoppingEvent.ProductPayload
    ) : ShoppingTrackingEvent

    /**
     * ctaLabel is a fixed label type, whereas CustomCtaButtonClick carries a free-text title and a
     * primary flag instead.
     */
    data class CtaButtonClick(
        val productPayload: ShoppingEvent.ProductPayload,
        val drawerState: ShoppingEvent.EventTrackingDrawerState,
        val unitUrl: String,
        val ctaLabel: ShoppingEvent.AddToCart.CtaLabel
    ) : ShoppingTrackingEvent

    data class CustomCtaButtonClick(
        val productPayload: ShoppingEvent.ProductPayload,
        val drawerState: ShoppingEvent.EventTrackingDrawerState,
        val unitUrl: String,
        val customCtaTitle: String,
        val isCustomCtaPrimary: Boolean
    ) : ShoppingTrackingEvent

    /**
     * url is nullable, so a PDP click can be recorded even when no link is known.
     */
    data class ClickPdpLink(
        val productPayload: ShoppingEvent.ProductPayload,
        val drawerState: ShoppingEvent.EventTrackingDrawerState,
        val url: String?,
    ) : ShoppingTrackingEvent

    data class DismissProductSummary (
        val productPayload: ShoppingEvent.ProductPayload,
        val drawerState: ShoppingEvent.EventTrackingDrawerState
    ) : ShoppingTrackingEvent
}
