/*
 * Handles product-details events. For a ScrollToPosition event it creates a
 * ProductDetailsSmoothScroller aimed at the event's position and hands it to the list's layout
 * manager. Every other event does nothing.
 */
package com.zendevia.shopping.internal.productdetails

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollEventCollector(private val fragment: ProductDetailsFragment) :
    FlowCollector<ProductDetailsEvent> {
    override suspend fun emit(value: ProductDetailsEvent) {
        when (value) {
            is ProductDetailsEvent.ScrollToPosition -> {
                // The binding must be non-null while events are collected, or this line throws a
                // NullPointerException.
                val rvProductDetails = fragment.binding!!.rvProductDetails

                ProductDetailsSmoothScroller(rvProductDetails.context, -1)
                    .apply {
                        targetPosition = value.position
                    }
                    .also { rvProductDetails.layoutManager?.startSmoothScroll(it) }
            }
        }
    }
}
