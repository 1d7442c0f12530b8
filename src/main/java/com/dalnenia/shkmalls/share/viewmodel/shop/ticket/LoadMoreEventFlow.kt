/*
 * Passes through only LoadMore events from an untyped upstream flow, unchanged and in arrival
 * order.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreEventFlow(
    private val upstream: Flow<Any>
): Flow<Any> {

    /**
     * Each collect call re-collects upstream; other events are dropped.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect {
            if (it is RestaurantTicketMallViewModel.RestaurantTicketMallEvent.LoadMore) {
                collector.emit(it)
            }
        }
    }
}
