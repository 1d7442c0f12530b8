package com.zendevia.channelconn.product

import kotlinx.coroutines.flow.Flow

/**
 * Each Flow is collected separately, so the product list, disable events and highlight events
 * arrive on independent streams with no shared ordering.
 */
interface LivestreamProductDataSource {
    /**
     * A Flow that emits the current list of products of the livestream.
     *
     * @see LivestreamProduct
     */
    val productsFlow: Flow<List<LivestreamProduct>>
    /**
     * A Flow that emits events for products that have been disabled for the livestream.
     *
     * @see LivestreamProductDisableEvent
     */
    val productDisableEventFlow: Flow<LivestreamProductDisableEvent>

    /**
     * A Flow that emits events for products that have been highlighted for the livestream.
     *
     * @see LivestreamProductHighlightEvent
     */
    val productHighlightEventFlow: Flow<LivestreamProductHighlightEvent>
}
