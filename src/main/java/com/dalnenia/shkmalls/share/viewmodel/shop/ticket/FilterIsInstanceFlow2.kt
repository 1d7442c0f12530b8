/*
 * Narrows an untyped upstream flow to its Fetch events. Each collect call collects upstream again
 * through a new FilterIsInstanceCollector2, so events keep upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow2(
    private val upstream: Flow<Any?>
) : Flow<RestaurantTicketViewModel.RestaurantTicketEvent.Fetch> {
    override suspend fun collect(collector: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.Fetch>) {
        upstream.collect(FilterIsInstanceCollector2(collector))
    }
}
