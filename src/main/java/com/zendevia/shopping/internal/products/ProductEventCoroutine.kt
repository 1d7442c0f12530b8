/*
 * Reacts to shopping events on the fragment. A retry schedules a one-off impressions check, a back
 * press clears the impressed products and resets the list, and every other event is ignored.
 */
package com.zendevia.shopping.internal.products

import com.zendevia.shopping.internal.shared.BackPressEvent
import com.zendevia.shopping.internal.shared.RetryEvent
import com.zendevia.shopping.internal.shared.ShoppingEvent

internal suspend fun ProductsFragment.handleProductEvent(event: ShoppingEvent) {
    when (event) {
        is RetryEvent -> {
            val impressionsTracker = this@handleProductEvent.impressionsTracker.value
            impressionsTracker.scheduleImpressionsCheckNoRepeat()
        }

        is BackPressEvent -> {
            getViewModel().impressedProducts.clear()
            binding.rvProducts.resetState()
        }

        else -> Unit
    }
}
