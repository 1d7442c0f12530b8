/*
 * Turns shopping UI tracking events into the analytics event types used by the data-tracking
 * module. The only entry point is an extension function on the event, called with the feed element
 * being played and the current play ID. Every branch builds its playable from that feed element
 * and stamps the same play ID, then copies the event's own fields across. Product card and
 * highlight impressions hold a product that is converted with toProductPayload. The other branches
 * pass their existing payloads through unchanged.
 */
package com.zendevia.shopping

import com.zendevia.common.feed.FeedElement
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.shopping.internal.toProductPayload
import com.zendevia.uikit.toPlayable

/**
 * Has no state, so the mapping can be called from any place and any number of times without setup.
 */
internal object ShoppingEventsMapper {
    /**
     * As a member extension of an object, callers need the object in scope, for example
     * with(ShoppingEventsMapper) or an import of this member, before
     * event.toTrackingEvent(feedElement, playId) resolves. Nothing is cached: each call builds a
     * fresh playable and event.
     */
    fun ShoppingTrackingEvent.toTrackingEvent(
        feedElement: FeedElement,
        playId: String,
    ): ShoppingEvent {
        // The when is the returned expression and has no else branch, so each new
        // ShoppingTrackingEvent subtype fails to compile until it gets a branch here. Some names
        // differ between the two sides: ClickProductCart becomes ClickProductCard, CtaButtonClick
        // becomes AddToCart, and ProductListImpression becomes CreateProductListItemImpression,
        // whose last argument is passed by position as null.
        return when (this) {
            is ShoppingTrackingEvent.CtaButtonClick ->
                ShoppingEvent.AddToCart(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                    drawerState = drawerState,
                    unitUrl = unitUrl,
                    ctaLabel = ctaLabel,
                )
            is ShoppingTrackingEvent.CustomCtaButtonClick ->
                ShoppingEvent.ClickCustomCTAButton(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                    drawerState = drawerState,
                    unitUrl = unitUrl,
                    customCtaTitle = customCtaTitle,
                    isCustomCtaPrimary = isCustomCtaPrimary,
                )
            is ShoppingTrackingEvent.ClickProductCart ->
                ShoppingEvent.ClickProductCard(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                    isCustomProductCard = isCustomProductCard,
                )
            is ShoppingTrackingEvent.HighLightProductCardImpression ->
                ShoppingEvent.HighLightProductCardImpression(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = product.toProductPayload(),
                )
            is ShoppingTrackingEvent.ProductCardImpression ->
                ShoppingEvent.ProductCardImpression(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = product.toProductPayload(),
                )
            is ShoppingTrackingEvent.ProductDetailsImpression ->
                ShoppingEvent.ProductDetailsImpression(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                )
            is ShoppingTrackingEvent.ProductListImpression ->
                ShoppingEvent.CreateProductListItemImpression(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productListPayload = productListPayload,
                    null,
                )
            is ShoppingTrackingEvent.ClickShoppingBag ->
                ShoppingEvent.ClickShoppingBag(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                )
            is ShoppingTrackingEvent.DismissProductSummary ->
                ShoppingEvent.DismissProductSummary(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                    drawerState = drawerState,
                )
            is ShoppingTrackingEvent.ClickProductListItem ->
                ShoppingEvent.ClickProductListItem(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                )
            is ShoppingTrackingEvent.ClickShoppingCart ->
                ShoppingEvent.ClickShoppingCart(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                )

            is ShoppingTrackingEvent.ClickPdpLink ->
                ShoppingEvent.ClickPdpLink(
                    playable = feedElement.toPlayable(),
                    playId = playId,
                    productPayload = productPayload,
                    drawerState = drawerState,
                    url = url,
                )
        }
    }
}
