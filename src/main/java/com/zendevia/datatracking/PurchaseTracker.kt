package com.zendevia.datatracking

import com.zendevia.common.tracking.ProductItem

/**
 * Suspending, so call it from a coroutine. value, products, shippingPrice and subtotal may be
 * null; the other arguments are always required.
 */
interface PurchaseTracker {

    /**
     * Create a user:purchase event for tracking purchase. Trigger this API call when the purchase is completed in third party.
     *
     * @param orderId Id of the order
     * @param value value of the purchase
     * @param currencyCode Currency code
     * @param countryCode Country code
     * @param additionalInfo Additional information related to the purchase.
     */
    suspend fun trackPurchase(
        orderId: String,
        value: Double?,
        currencyCode: String,
        countryCode: String,
        additionalInfo: Map<String, String>,
        products: List<ProductItem>?,
        shippingPrice: Double?,
        subtotal: Double?
    )
}
