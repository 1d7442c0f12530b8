/*
 * Livestream actions to track. Only a highlighted product click carries data: the product, its
 * business store id and its currency code. The other five are singletons.
 */
package com.zendevia.datatracking.analytics

import com.zendevia.common.product.Product

sealed interface LivestreamTrackingEvent {
    class ClickedHighlightedProduct(
        val product: Product,
        val businessStoreId: String,
        val currencyCode: String
    ) : LivestreamTrackingEvent

    object StartActiveWatch : LivestreamTrackingEvent
    object SendHeart : LivestreamTrackingEvent
    object SendChat : LivestreamTrackingEvent
    object CountDownImpression : LivestreamTrackingEvent
    object CountDownAddToCalendarClicked : LivestreamTrackingEvent
}
