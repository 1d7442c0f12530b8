package com.zendevia.datatracking.internal.purchase

import com.zendevia.common.product.CurrencyCode
import com.zendevia.datatracking.PurchaseTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.internal.enricher.general.VisitorEnricher
import com.zendevia.datatracking.internal.enricher.purchase.PurchaseEventEnricher
import com.zendevia.datatracking.internal.sender.EventSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

internal class DefaultPurchaseTracker(
    private val eventSender: EventSender,
    private val coreRootFieldsEnricher: VisitorEnricher,
    private val purchaseTrackingEventEnricher: PurchaseEventEnricher
) : PurchaseTracker {
    override suspend fun trackPurchase(
        orderId: String?,
        total: Double?,
        currency: String?,
        country: String?,
        customData: Map<String, Any>?,
        products: List<Any>?,
        tax: Double?,
        shipping: Double?
    ) {
        // Missing values get defaults: total 0.0, currency USD, and the default locale's country,
        // or placeholder text when the locale has no country.
        val event = TrackingEvent.TrackPurchaseEvent(
            orderId = orderId,
            total = total ?: 0.0,
            currency = currency ?: CurrencyCode.USD.toString(),
            country = country ?: Locale.getDefault().country.ifEmpty { "County not available" },
            customData = customData,
            products = products,
            tax = tax,
            shipping = shipping,
        )
        // The event is initialized before any enricher touches it, and the visitor fields are
        // added before the purchase fields. Both run in the caller's context.
        event.initialize(null)
        coreRootFieldsEnricher.enrich(event)
        purchaseTrackingEventEnricher.enrich(event)
        // Only the sending itself runs on the IO dispatcher
        withContext(Dispatchers.IO) {
            eventSender.send(event)
        }
    }
}
