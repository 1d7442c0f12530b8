package com.zendevia.shopping.internal.productdetails

/** One-off events of the product details screen. */
internal sealed interface ProductDetailsEvent {
    /** Scroll the details list to the item at position. */
    data class ScrollToPosition(val position: Int) : ProductDetailsEvent
}
