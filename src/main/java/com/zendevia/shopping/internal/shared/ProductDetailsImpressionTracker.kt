/*
 * Sends a product-details impression for the current product once per product id, and records each
 * tracked id in visitedProductIds so repeats are suppressed.
 */
package com.zendevia.shopping.internal.shared

import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.internal.toProductPayload

internal class ProductDetailsImpressionTracker(
    private val store: ShoppingViewModel,
) {
    suspend operator fun invoke(entry: ScreenState, entryPoint: Int) {
        // Only entry points 3, 4 and 6 qualify for tracking.
        val isCreatorScreen = entryPoint == 3 ||
            entryPoint == 6 ||
            entryPoint == 4
        val productId = store.state.value?.currentProduct?.internalId
        // A null id never counts as tracked and is never recorded, so the impression can repeat.
        val alreadyTracked = productId != null && store.visitedProductIds.contains(productId)
        if (entry.type == ScreenType.PRODUCT_DETAILS && isCreatorScreen && !alreadyTracked) {
            store.state.value?.let {
                store.trackEvent(ShoppingTrackingEvent.ProductDetailsImpression(it.toProductPayload()))
            }
            productId?.let { store.visitedProductIds.add(it) }
        }
    }
}
