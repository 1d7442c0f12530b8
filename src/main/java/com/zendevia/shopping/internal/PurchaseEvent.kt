package com.zendevia.shopping.internal

/** What ShoppingImpl's purchaseEvents flow carries: a tracked purchase, a dismiss, or an open-cart request. */
internal sealed interface PurchaseEvent

internal object DefaultPurchaseEvent : PurchaseEvent

internal object DismissPurchaseEvent : PurchaseEvent

internal object OpenCartPurchaseEvent : PurchaseEvent
