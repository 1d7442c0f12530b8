/*
 * Captures the arguments of a purchase-tracking call so it can run later; track forwards every
 * stored value, nulls included, to the owner's purchaseTracker.trackPurchase.
 */
package com.zendevia.shopping.internal

import com.zendevia.common.product.Product

internal class TrackPurchaseContinuation(
    private val owner: ShoppingImpl,
    private val orderId: String?,
    private val totalPrice: Double?,
    private val currency: String?,
    private val couponCode: String?,
    private val properties: Map<String, Any>?,
    private val products: List<Product>?,
    private val shippingFee: Double?,
    private val discount: Double?,
) {
    /**
     * Each call to track re-sends the same captured values.
     */
    suspend fun track() = owner.purchaseTracker.trackPurchase(
        orderId = orderId,
        totalPrice = totalPrice,
        currency = currency,
        couponCode = couponCode,
        properties = properties,
        products = products,
        shippingFee = shippingFee,
        discount = discount,
    )
}
