/*
 * Narrows an untyped upstream flow to its FetchRestaurant events. Each collect call collects
 * upstream again through a new FilterIsInstanceCollector4, so events keep upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow4(
    private val upstream: Flow<Any?>
) : Flow<RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant> {
    override suspend fun collect(collector: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant>) {
        upstream.collect(FilterIsInstanceCollector4(collector))
    }
}
