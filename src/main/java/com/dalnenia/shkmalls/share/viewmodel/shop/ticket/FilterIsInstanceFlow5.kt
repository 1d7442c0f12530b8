/*
 * Narrows an untyped upstream flow to its LoadMore events. Each collect call collects upstream
 * again through a new FilterIsInstanceCollector5, so events keep upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow5(
    private val upstream: Flow<Any?>
) : Flow<RestaurantTicketViewModel.RestaurantTicketEvent.LoadMore> {
    override suspend fun collect(collector: FlowCollector<RestaurantTicketViewModel.RestaurantTicketEvent.LoadMore>) {
        upstream.collect(FilterIsInstanceCollector5(collector))
    }
}
