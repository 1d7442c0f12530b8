/*
 * Turns a purchase call into a TrackPurchaseEvent, initializes it, runs the visitor enricher and
 * then the purchase enricher on it, and hands it to the event sender. The enrichers run on the
 * caller's coroutine context, and only the sending switches to the IO dispatcher.
 */
package com.zendevia.datatracking.internal.purchase

import com.zendevia.common.tracking.ProductItem
import com.zendevia.datatracking.PurchaseTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.internal.enricher.general.VisitorEnricher
import com.zendevia.datatracking.internal.enricher.purchase.PurchaseEventEnricher
import com.zendevia.datatracking.internal.sender.EventSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultPurchaseTracker(
    private val eventSender: EventSender,
    private val coreRootFieldsEnricher: VisitorEnricher,
    private val purchaseTrackingEventEnricher: PurchaseEventEnricher
) : PurchaseTracker {
    /**
     * Suspends until sending finishes. Nothing here catches exceptions, so a failure in an
     * enricher or the sender reaches the caller and the event is not sent.
     */
    override suspend fun trackPurchase(
        orderId: String,
        value: Double?,
        currencyCode: String,
        countryCode: String,
        additionalInfo: Map<String, String>,
        products: List<ProductItem>?,
        shippingPrice: Double?,
        subtotal: Double?
    ) {
        // A missing value is sent as 0.0.
        val event = TrackingEvent.TrackPurchaseEvent(
            orderId = orderId,
            value = value ?: 0.0,
            currencyCode = currencyCode,
            countryCode = countryCode,
            additionalInfo = additionalInfo,
            products = products,
            shippingPrice = shippingPrice,
            subtotal = subtotal,
        )
        // Initialization runs before both enrichers, so whatever it sets up is in place when they
        // write into the event.
        event.initialize(null)
        coreRootFieldsEnricher.enrich(event)
        // Runs after the visitor enricher, so if both write the same property, this enricher's
        // value is the one kept.
        purchaseTrackingEventEnricher.enrich(event)
        // Only the sending itself runs on the IO dispatcher
        withContext(Dispatchers.IO) {
            eventSender.send(event)
        }
    }
}
